/*
 * Builds a page from a list of JSON module descriptions, placing each module at scaled absolute
 * coordinates inside a RelativeLayout. onCreate inflates the layout, adds the optional top bar
 * through TopMenuFactory, then asks FreeViewFactory for one view per module. Modules whose
 * isOnMethod is true are kept so the activity can forward onResume, onPause and onDestroy to them.
 * initTopMenu runs before initWidget because it sets topHeight, which zero-height modules need.
 * pageVo, jsonArray, mainHeight, bottomHeight and topHeight are not declared here and come from
 * the superclass chain.
 */
package cn.cyrenia.ckj10005132.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import cn.cyrenia.ckj10005132.HQCHApplication;
import cn.cyrenia.ckj10005132.R;
import cn.cyrenia.ckj10005132.activity.topmenu.ITopView;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.vo.base.BasePageItemVo;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.io.File;
import java.util.ArrayList;

/**
 * 自由输出主界面，由一个个模块组成
 *
 */
public class FreeAct extends FreeBasePageActivity {
    private Context context = this;

    /**
     * Filled in initWidget, in page order, and walked in that order by each forwarded lifecycle
     * call.
     */
    private ArrayList<ISelfView> viewArrOnMethod = new ArrayList<ISelfView>();//放入实现了接口中方法的view

    private RelativeLayout content;
    private ScrollView scroll;
    private LinearLayout ll_root;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.free_act);
        content = (RelativeLayout) findViewById(R.id.content);
        scroll = (ScrollView) findViewById(R.id.scroll);
        ll_root = (LinearLayout) findViewById(R.id.ll_root);
        // Must come before initWidget: a loaded top bar sets topHeight, which is subtracted when a
        // module's height is derived.
        if (pageVo != null)
            initTopMenu();

        // With no module data the page shows only the top bar and the background set in onResume.
        if (jsonArray != null && jsonArray.size() > 0) {
            initWidget();
        }
    }

    /**
     * 渲染模块
     */
    private void initWidget() {
        int count = jsonArray.size();
        JsonElement json = null;
        Gson gson = new Gson();
        ISelfView iView = null;
        for (int i = 0; i < count; i++) {
            json = jsonArray.get(i);
            // The element is parsed only into the base item to read size, position and module
            // type; the raw element goes to the factory for parsing by type.
            BasePageItemVo vo = gson.fromJson(json, BasePageItemVo.class);
            // A module that parses to null ends the loop, so no later modules are rendered either.
            if (vo == null)
                break;

            // Design units are scaled and truncated: sys_w 320 with scaleUnite 1.5 gives 480 px,
            // and 100.7 would become 100.
            int w = (int) (vo.getSys_w() * HQCHApplication.scaleUnite); // 设置控件的宽高

            int h = (int) (vo.getSys_h() * HQCHApplication.scaleUnite); // 设置控件的宽高

            int x = (int) (vo.getSys_x() * HQCHApplication.scaleUnite);
            int y = (int) (vo.getSys_y() * HQCHApplication.scaleUnite);

            // Height 0 means "take the rest": the start page (its id equals the client's nPageId)
            // uses FILL_PARENT; other pages use mainHeight - bottomHeight - topHeight - y, e.g.
            // 1280 - 100 - 96 - 200 = 884.
            if(h == 0) //当高度为0时
            {
                //判断当前页面是否是启动屏,充满屏幕
                if(HQCHApplication.mainActivity.clientBaseVo.getnPageId().equals(pageVo.getSys_pageID()))
                    h = RelativeLayout.LayoutParams.FILL_PARENT;
                else//其余情况，使用当前自由页面的调整后的高度，保存起来是为了获取父控件的高度计算模块高度
                    h = mainHeight - bottomHeight - topHeight - y;

                // Stored on pageVo, which is handed to the factory just below, so the module built
                // next can read the derived height; on the start page the stored value is
                // FILL_PARENT.
                pageVo.setCaculateHeight(h);
            }

            // The factory returns null for unknown module types; such entries are skipped and
            // nothing is placed for them.
            iView = FreeViewFactory.getInstance(vo.getSys_moduleType(), context, scroll, json, pageVo);
            if (iView != null && iView.isOnMethod())
                viewArrOnMethod.add(iView);// 将实现了接口中方法的模块放入到list中

            if (iView != null) {
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(w, h);// 设置元素的画布布局
                layoutParams.leftMargin = x;// 距离左边的距离
                layoutParams.topMargin = y;// 距离顶部的距离

                content.addView((View) iView, layoutParams);// 添加元素
            }

        }
    }

    private void initTopMenu()
    {
        LinearLayout top = (LinearLayout) findViewById(R.id.top);
        // Only the exact string "0" hides the bar; any other value, null included, loads the
        // navigation template.
        if ("0".equals(pageVo.getStyle_tFlag()))//隐藏top
        {
            top.setVisibility(View.GONE);
        } else {//导航模板
            //模块导航ID
            String navID = pageVo.getStyle_tNavID();

            //加载模块json
            File modelFile = new File(HQCHApplication.instance.getResourceDir(),
                    "head_" + navID + ".json");
            // The template file is head_<navID>.json in the resource directory; a null view leaves
            // the bar empty and topHeight unchanged.
            ITopView iView = TopMenuFactory.getInstance(context, modelFile, pageVo);
            if(iView != null)
            {
                top.addView((View)iView);
                // Read from the layout params the top view set on itself; initWidget relies on
                // this for zero-height modules.
                topHeight = ((View)iView).getLayoutParams().height;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        for (int i = 0; i < viewArrOnMethod.size(); i++) {
            viewArrOnMethod.get(i).onDestroy();
            content = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        for (int i = 0; i < viewArrOnMethod.size(); i++) {
            viewArrOnMethod.get(i).onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplied on every resume; pageVo is dereferenced here without the null check onCreate
        // makes, so it must be set.
        FunctionPublic.setBackground(ll_root, pageVo.getStyle_bgType(),
                pageVo.getStyle_bgPic(), pageVo.getStyle_bgColor());
        for (int i = 0; i < viewArrOnMethod.size(); i++) {
            viewArrOnMethod.get(i).onResume();
        }
    }
}
