package cn.cyrenia.ckj10005132;

import android.app.Activity;
import android.app.ActivityGroup;
import android.app.LocalActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.Toast;

import cn.cyrenia.ckj10005132.activity.FreeAct;
import cn.cyrenia.ckj10005132.activity.FunctionFactory;
import cn.cyrenia.ckj10005132.base.OnActivityGroupResultListener;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.vo.base.ActivityHistoryVo;
import cn.cyrenia.mcd.widget.PhoneDialog;
import cn.cyrenia.mcd.widget.PhoneDialog.Builder;

import java.util.ArrayList;

public class PageGroup extends ActivityGroup {

    private LinearLayout.LayoutParams includeViewLayoutParams;
    private LocalActivityManager pageActivityManager;
    private ArrayList<ActivityHistoryVo> activityHistoryList;
    private LinearLayout pageGroupLayout;
    private Main mainActivity;
    private Context context = this;

    public static Main getMainActivity(PageGroup tab) {
        return tab.mainActivity;
    }

    public String currentShowName;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pageGroupLayout = new LinearLayout(context);
        setContentView(pageGroupLayout);
        mainActivity = HQCHApplication.mainActivity;
        pageActivityManager = getLocalActivityManager();
        activityHistoryList = new ArrayList<ActivityHistoryVo>();
        includeViewLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
    }


    /**
     * A function code of "1" hands the page to FunctionFactory; any other code opens a page in
     * this group.
     */
    public void goNextPage(String id, String nPageId, boolean canBack, String nFunctionCode, String cPageType) {
        System.out.println("nPageId:" + nPageId);
        if ("1".equals(nFunctionCode)) {
            FunctionFactory.startFunction(nPageId, cPageType, context);
        } else {
            goNextPage(id, nPageId, canBack, nFunctionCode);
        }
    }

    private void goNextPage(String id, String nPageId,
                            boolean canBack, String nFunctionCode) {
        // Every page navigation first restores the banner; going back applies the saved visibility
        // again.
        HQCHApplication.mainActivity.showAd();
        // Null or empty page ids are ignored.
        if (!("".equals(nPageId)) && nPageId != null) {
            String viewName = "page_" + nPageId + ".json";
            Intent intent = new Intent(this, FreeAct.class);
            intent.putExtra("pageJson", viewName);
            if (pageActivityManager.getCurrentId() != null) {
                // Compares the current activity key with the page id, so opening the page already
                // shown does nothing.
                if (pageActivityManager.getCurrentId().equals(nPageId)) {
                    return;
                } else {
                    // History is saved only when something is already showing and the caller
                    // allows back; the new page replaces the current one either way.
                    if (canBack) {
                        saveActivityHistory(nPageId, id, intent, HQCHApplication.mainActivity.isShowAd());
                    }
                }
            }
            startPageActivity(nPageId, intent);
        }
    }

    // 为分页版启动新页面
    protected void startPageActivity(String key, Intent intent) {
        // Old view is removed before starting, so a failed start leaves the area empty and shows
        // the error as a toast.
        pageGroupLayout.removeAllViews();
        try {
            Window window = pageActivityManager.startActivity(key, intent);
            View view = window.getDecorView();
            pageGroupLayout.addView(view, includeViewLayoutParams);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
            return;
        }
        // Makes the newly embedded child resume.
        pageActivityManager.dispatchResume();
    }

    public void pageBackHome() {
        if (activityHistoryList.size() > 0) {
            // Destroys the current page and the pages between, returns to the first saved entry and
            // drops the whole history.
            PublicUtil.destroyAct(pageActivityManager.getCurrentId(), pageActivityManager);
            for (int i = 1; i < activityHistoryList.size(); i++) {
                if (!activityHistoryList.get(i).getId().equals(activityHistoryList.get(0).getId())) {
                    PublicUtil.destroyAct(activityHistoryList.get(i).getId(), pageActivityManager);
                }
            }
            // Restores the banner state saved with that page: hidden if it was showing, shown if
            // not.
            if (activityHistoryList.get(0).isShowAd()) {
                HQCHApplication.mainActivity.hiddenAd();
            } else {
                HQCHApplication.mainActivity.showAd();
            }
            startPageActivity(activityHistoryList.get(0).getId(), activityHistoryList.get(0).getIntent());
            activityHistoryList.clear();
        }
    }

    public void pageBack() {
        if (activityHistoryList.size() > 0) {
            PublicUtil.destroyAct(pageActivityManager.getCurrentId(), pageActivityManager);
            // Last entry is the most recent page; it is restored and then removed, so history
            // works as a stack.
            int num = activityHistoryList.size() - 1;
            if (activityHistoryList.get(num).isShowAd()) {
                HQCHApplication.mainActivity.hiddenAd();
            } else {
                HQCHApplication.mainActivity.showAd();
            }
            startPageActivity(activityHistoryList.get(num).getId(), activityHistoryList.get(num).getIntent());
            activityHistoryList.remove(num);
        } else if (activityHistoryList.size() == 0) {
            Builder builder = new Builder(this);
            builder.setTitle(R.string.warmTip);
            builder.setMessage(R.string.isExit);
            builder.setPositiveButton(R.string.ok, new BackConfirmOkListener(this));
            builder.setNegativeButton(R.string.cancle, new BackConfirmCancelListener(this));
            PhoneDialog dialog = builder.create();
            dialog.show();
        }

    }

    private void saveActivityHistory(String pageId, String id, Intent intent, boolean isShowAd) {
        ActivityHistoryVo history = new ActivityHistoryVo();
        // Saves the page being left, keyed by its activity key, along with the intent that started
        // it.
        history.setId(pageActivityManager.getCurrentId());
        history.setIntent(pageActivityManager.getCurrentActivity().getIntent());
        history.setPageId(id);
        history.setShowAd(isShowAd);
        activityHistoryList.add(history);
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (activityHistoryList.size() == 0) {
                Builder builder = new Builder(this);
                builder.setTitle(R.string.warmTip);
                builder.setMessage(R.string.isExit);
                builder.setPositiveButton(R.string.ok, new ExitConfirmOkListener(this));
                builder.setNegativeButton(R.string.cancle, new ExitConfirmCancelListener(this));
                PhoneDialog dialog = builder.create();
                dialog.show();
            } else {
                pageBack();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public boolean onMenuItemSelected(int featureId, MenuItem item) {
        return this.mainActivity.onMenuItemSelected(featureId, item);
    }

    public boolean canBack() {
        if (activityHistoryList.size() > 0) {
            return true;
        }
        return false;
    }

    /**
     * 启动新的Activity获取返回值时会执行该方法
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        LocalActivityManager manager = getLocalActivityManager();
        Activity activity = manager.getCurrentActivity();
        // Results go to the current child page, but only if it implements the listener.
        if (activity instanceof OnActivityGroupResultListener) {
            OnActivityGroupResultListener listener = (OnActivityGroupResultListener) activity;
            listener.onActivityGroupResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
