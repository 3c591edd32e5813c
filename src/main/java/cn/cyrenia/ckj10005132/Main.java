package cn.cyrenia.ckj10005132;

import android.app.Activity;
import android.app.ActivityGroup;
import android.app.LocalActivityManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import cn.cyrenia.ckj10005132.activity.bottommenu.NavigationTab2;
import cn.cyrenia.ckj10005132.activity.more.MoreAct;
import cn.cyrenia.ckj10005132.activity.service.LBSService;
import cn.cyrenia.ckj10005132.base.InitClient;
import cn.cyrenia.ckj10005132.base.SetAct;
import cn.cyrenia.ckj10005132.network.FileUpdater;
import cn.cyrenia.ckj10005132.network.webservice.SaveLogRequest;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.file.SDFileUtils;
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.vo.base.BasePageItemVo;
import cn.cyrenia.mcd.vo.base.ClientBaseVo;
import cn.cyrenia.mcd.vo.navigation.NavigationHistoryVo;
import cn.cyrenia.mcd.widget.PhoneDialog;
import cn.cyrenia.mcd.widget.PhoneDialog.Builder;

import com.nd.dianjin.DianJinPlatform;
import com.nd.dianjin.OfferBanner;
import com.nd.dianjin.resource.BannerConfig;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

/**
 * 主程序入口
 * 在改类中首次初始化客户端，并解析clientBase，创建pageGroup，及底部菜单
 */
public class Main extends ActivityGroup {

    private ImageView img;
    public PageGroup pageGroup;
    private LocalActivityManager localActivityManager;
    public LinearLayout linearLayoutMain;
    private LinearLayout linearLayoutBottom, linearLayoutMiddle, linearLayoutad;// 底部菜单，中间部分,广告
    public ClientBaseVo clientBaseVo;//初始化信息
    private String sdcardPath;
    public boolean manualCheckUpdate = false;// 手动检测更新
    public boolean updateCheckInProgress = false;
    private FileUpdater fileUpdater;
    /**
     * Toggled to GONE by the close button placed on the banner; showAd, hiddenAd and isShowAd act
     * only once initAd has created it.
     */
    RelativeLayout rel_ad;//包含广告和关闭广告的按钮

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        HQCHApplication.screenHeight = dm.heightPixels;
        HQCHApplication.screenWidth = dm.widthPixels;

        // Layout scale relative to a 320px-wide screen, e.g. 480px wide gives 1.5; createBottom
        // multiplies footer heights by it.
        HQCHApplication.scaleUnite = (float) (HQCHApplication.screenWidth / 320.0);
        HQCHApplication.dpi = dm.densityDpi;
        // Density relative to 160 dpi, e.g. 240 dpi gives 1.5.
        HQCHApplication.dpiScaleUnite = (float) (dm.densityDpi / 160.0);

        linearLayoutMain = (LinearLayout) findViewById(R.id.linearLayoutMain);
        linearLayoutMiddle = (LinearLayout) findViewById(R.id.linearLayoutMiddle);
        linearLayoutBottom = (LinearLayout) findViewById(R.id.linearLayoutBottom);
        linearLayoutad = (LinearLayout) findViewById(R.id.linearad);
        img = (ImageView) findViewById(R.id.img);

        // Set before initClient so that PageGroup, which reads this field in its own onCreate,
        // finds this instance.
        HQCHApplication.mainActivity = this;
        localActivityManager = getLocalActivityManager();

        // A null resource directory leaves sdcardPath unset, so the client is not initialised and
        // the retry dialog is shown instead.
        if (HQCHApplication.instance.getResourceDir() == null) {// 没有SDCard
            showSDCardErrorMessage();
        } else {
            sdcardPath = HQCHApplication.instance.getResourceDir() + File.separator;
            initClient();
        }

        //启动lbs服务
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        // A saved user choice wins; the application default applies only when the preference was
        // never written.
        boolean isOpenLbs = sp.getBoolean("lbs_on_off", HQCHApplication.isLBSopen);
        if (isOpenLbs) {
            Intent lbsService = new Intent(this, LBSService.class);
            startService(lbsService);
        }
    }

    /**
     * 初始化广告
     */
    public void initAd() {
        DianJinPlatform.initialize(this, HQCHApplication.ADVERTISEMENT_ID, HQCHApplication.ADVERTISEMENT_KEY);
        rel_ad = new RelativeLayout(this);
        // The close button is a 20dp square, right-aligned and vertically centred over the 44dp
        // banner.
        RelativeLayout.LayoutParams bp = new RelativeLayout.LayoutParams(HQCHApplication.dip2px(20), HQCHApplication.dip2px(20));
        RelativeLayout.LayoutParams ap = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, HQCHApplication.dip2px(44));
        bp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        bp.addRule(RelativeLayout.CENTER_VERTICAL);
        bp.rightMargin = 10;
        final Button button = new Button(this);
        button.setBackgroundResource(R.drawable.theme2_input_search_right);
        // Alpha runs from 0 to 255, so 100 leaves the button about 40% opaque.
        button.getBackground().setAlpha(100);

        button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                rel_ad.setVisibility(View.GONE);
            }
        });

        BannerConfig bannerConfig = new BannerConfig();
        bannerConfig.setBackgroundColor(Color.parseColor("#A81E38"));
        bannerConfig.setNameColor(Color.parseColor("#FFFFFF"));
        bannerConfig.setDetailColor(Color.parseColor("#F78CA1"));
        bannerConfig.setBannerStyle(OfferBanner.OfferBannerStyle.ORANGE);
        OfferBanner offerbner = new OfferBanner(this, 10000, OfferBanner.AnimationType.ANIMATION_PUSHUP, bannerConfig, 0);
        rel_ad.addView(offerbner, ap);
        // Added after the banner so the close button is drawn on top of it.
        rel_ad.addView(button, bp);
        linearLayoutad.addView(rel_ad);
    }

    /**
     * 设置广告为gone
     */
    public void setBannerGone() {
        linearLayoutad.setVisibility(View.GONE);
    }

    /**
     * 设置广告为可见
     */
    public void setBannerVisible() {
        linearLayoutad.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume() {
        // Reclaims the shared reference on every resume, since other screens reach this activity
        // through it.
        HQCHApplication.mainActivity = this;
        super.onResume();
    }

    // 第一次初始化客户端
    protected void initClient() {
        // An init flag of 0 means the client has never been set up; InitClient then prepares the
        // resources and the result comes back in onActivityResult.
        if (HQCHApplication.mHelper.getInitFlag() == 0) {// 首次
            Intent clientBaseIntent = new Intent(this, InitClient.class);
            clientBaseIntent.putExtra("sdcardPath", sdcardPath);
            startActivityForResult(clientBaseIntent, 1);

            //创建.nomedia
            File noMdeia = new File(HQCHApplication.mDirGenerator.getyygyPath() + ".nomedia");
            if (!noMdeia.exists()) {
                noMdeia.mkdir();
            }
        } else {
            try {
                // Order matters: initClientBase and createPageGroup both read clientBaseVo, which
                // only parserClientBase fills in.
                parserClientBase();
                initClientBase();
                createPageGroup();
                // After a manual check from the menu, no automatic background update is started.
                if (!manualCheckUpdate) {
                    new FileUpdater(this, false, 0).execute((Void) null);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Any failure while parsing or building pages falls back to a full initialisation
                // run through InitClient.
                initClinetFromRecource();
            }
        }
    }

    protected void parserClientBase() throws FileNotFoundException {
        File clientBase = new File(HQCHApplication.instance.getResourceDir(), "clientBase." + "json");
        boolean checked = checkCilentBase(clientBase);
        // When the file is missing, clientBaseVo keeps its old value, null on a first run, so the
        // next steps fail and the caller's catch handles it.
        if (checked) {
            img.setVisibility(View.GONE);
            clientBaseVo = (ClientBaseVo) JsonParserUtil.parseJson2Vo(new FileInputStream(clientBase),
                    ClientBaseVo.class);
        }

    }

    private void initClinetFromRecource() {
        Intent clientBaseIntent = new Intent(this, InitClient.class);
        clientBaseIntent.putExtra("sdcardPath", sdcardPath);
        startActivityForResult(clientBaseIntent, 1);
    }

    protected void createPageGroup() {
        Intent pageGroupIntent = new Intent(this, PageGroup.class);
        linearLayoutMiddle.removeAllViews();
        // The page group runs as a child activity under the fixed key "PageGroup"; its window is
        // embedded in the middle area in place of any previous view.
        Window window = localActivityManager.startActivity("PageGroup", pageGroupIntent);
        View view = window.getDecorView();
        linearLayoutMiddle.addView(view, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT));
        // Only valid after startActivity above has created the child.
        pageGroup = (PageGroup) localActivityManager.getActivity("PageGroup");
        // Opens the start page as the first page, not saved to back history, so back from it asks
        // to exit.
        pageGroup.goNextPage(clientBaseVo.getId(), clientBaseVo.getnPageId(), false, "", "");

    }

    private boolean checkCilentBase(File cilentBase) {
        boolean existFlag = true;
        if (!cilentBase.exists()) {
            existFlag = false;
            // Starts a background download of the file; the caller still gets false in the
            // meantime.
            Toast.makeText(this, " 初始化文件不存在,请检测更新 ", Toast.LENGTH_LONG).show();
            img.setVisibility(View.VISIBLE);
            ClientBaseDownloader downloader = new ClientBaseDownloader(this);
            downloader.start();
        }
        return existFlag;
    }

    protected void initClientBase() {
        if ("1".equals(clientBaseVo.getFullScreenFlag())) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // Full-screen flag comes from the "1" value in clientBase; the theme is applied after the
        // content view already exists.
        this.setTheme(android.R.style.Theme_Translucent_NoTitleBar);
        FunctionPublic.setBackground(linearLayoutMain, clientBaseVo.getBgType() + "", clientBaseVo.getBgPic(), clientBaseVo.getBgColor());

        // Only on the first run are these clientBase settings copied into the helper, so later
        // changes to the file do not overwrite them.
        if (HQCHApplication.mHelper.getInitFlag() == 0) {
            HQCHApplication.mHelper.updateShowWaterMarker(clientBaseVo.getStartPageWatermark());
            HQCHApplication.mHelper.updateIsShowDeclare(clientBaseVo.getDisclaimerDeclare());
            HQCHApplication.mHelper.updateWeiboShareContent(clientBaseVo.getShareContent() + " " + clientBaseVo.getShareUrl());
            HQCHApplication.mHelper.updateIsVip(clientBaseVo.getIsVip());
        }
    }

    //首页背景中底部菜单的处理，初始化
    public int createBottom(String bottomFlag, String footerId, String fPageId) {
        Intent bottomIntent = null;
        int bottomHeight = 0;
        // Only "0" hides the footer; any other value, including null, shows it. The return value
        // is the footer height in pixels, 0 when hidden or missing.
        if ("0".equals(bottomFlag)) { // 0不显示、1显示
            linearLayoutBottom.setVisibility(View.GONE);
        } else {
            linearLayoutBottom.setVisibility(View.VISIBLE);
            String bottomFileName = "foot_" + footerId + ".json";
            File bottomFile = new File(sdcardPath + bottomFileName);
            if (!bottomFile.exists()) {
                Toast.makeText(Main.this, bottomFileName + " 不存在", Toast.LENGTH_LONG).show();
            } else {
                BasePageItemVo basePageItemVo = (BasePageItemVo) JsonParserUtil.parseJson2Vo(
                        SDFileUtils.readFileSD(bottomFile), NavigationHistoryVo.class);
                // Design height scaled to the screen, e.g. 50 on a 480px-wide screen gives 75.
                bottomHeight = (int) (basePageItemVo.getSys_h() * HQCHApplication.scaleUnite);
                switch (basePageItemVo.getSys_moduleType()) {
                    case 2001:
                        // Reuses the intent of an existing footer activity, updating only the page
                        // id; only module type 2001 starts a footer.
                        if (localActivityManager.getActivity(bottomFileName) != null) {
                            bottomIntent = localActivityManager.getActivity(bottomFileName).getIntent();
                            bottomIntent.putExtra("fPageid", fPageId);
                        } else {
                            bottomIntent = new Intent(Main.this, NavigationTab2.class);
                            bottomIntent.putExtra("navJson", bottomFile.getAbsolutePath());
                            bottomIntent.putExtra("fPageid", fPageId);
                        }
                        break;
                }
                if (bottomIntent != null) {
                    startBottomActivity(bottomFileName, bottomIntent);
                }
            }
        }

        return bottomHeight;
    }

    // 为底部菜单初始化Activity
    protected void startBottomActivity(String key, Intent intent) {
        linearLayoutBottom.removeAllViews();
        Window window = localActivityManager.startActivity(key, intent);
        View view = window.getDecorView();
        linearLayoutBottom.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.FILL_PARENT));
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean flag = true;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (pageGroup == null) {
                    finish();
                } else {
                    // Back is handed to the page group, which handles history and the exit prompt.
                    pageGroup.onKeyDown(keyCode, event);
                }
                break;
            default:
                flag = super.onKeyDown(keyCode, event);
                break;
        }
        return flag;
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK from InitClient is reported with the sdcard message and builds no pages; any
        // other result parses clientBase and builds the UI.
        if (resultCode == Activity.RESULT_OK) {
            Toast.makeText(this, R.string.sdcardUnbinded, Toast.LENGTH_SHORT).show();
        } else {
            try {
                parserClientBase();
                initClientBase();
                createPageGroup();
                new FileUpdater(this, false, 0).execute((Void) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.option_menu, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_setting:
                this.startActivity(new Intent(this, SetAct.class));
                break;
            case R.id.menu_exit:
                this.finish();
                break;
            case R.id.menu_checkUpdate:
                manualCheckUpdate = true;
                // An AsyncTask can run only once, so the field is cleared after execute and the
                // next check builds a new task.
                if (fileUpdater == null)
                    fileUpdater = new FileUpdater(this, true, 0);

                if (!fileUpdater.isCancelled()) {
                    fileUpdater.execute((Void) null);
                    fileUpdater = null;
                }
                break;
            case R.id.menu_more:
                HQCHApplication.mainActivity.startActivity(new Intent(HQCHApplication.mainActivity, MoreAct.class));
                break;
        }
        return true;
    }

    private void showSDCardErrorMessage() {
        Builder builder = new Builder(this);
        builder.setTitle(R.string.warningTitle).setMessage(R.string.noSDCard).setPositiveButton(R.string.retry,
                new InitErrorDialogListener(this));
        PhoneDialog dialog = builder.create();
        dialog.setOnCancelListener(new MainCancelListener(this));
        dialog.show();
    }


    protected void onDestroy() {
        SaveLogRequest.updateLogFile();
        SaveLogRequest logRequest = new SaveLogRequest();
        logRequest.saveUseLog("1", SaveLogRequest.getLogFile());

        // The ad platform is torn down only when the banner was created and an ad id is set.
        if (rel_ad != null && HQCHApplication.ADVERTISEMENT_ID != 0) {
            DianJinPlatform.destroy();
        }
        System.out.println("onDestroy*********");
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * 显示广告
     */
    public void showAd() {
        if (rel_ad != null) {
            rel_ad.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 隐藏广告
     */
    public void hiddenAd() {
        if (rel_ad != null) {
            rel_ad.setVisibility(View.GONE);
        }
    }

    /**
     * 广告是否正在显示
     */
    public boolean isShowAd() {
        if (rel_ad != null && rel_ad.getVisibility() == View.VISIBLE) {
            return true;
        } else {
            return false;
        }
    }
}
