/*
 * Opens a location as a Google Maps web query built from the entry's coordinates and label. It
 * first targets the Google Maps app activity explicitly. If that start throws, for example when
 * the app is absent, it sends the same URL to any handler the system chooses. Errors from the
 * fallback are printed and swallowed.
 */
package cn.cyrenia.ckj10005132.activity.free.function;

import android.content.Intent;
import android.net.Uri;

import cn.cyrenia.ckj10005132.HQCHApplication;
import cn.cyrenia.mcd.vo.free.FunctionMapVo;

/**
 * 调出系统google地图
 * @ClassName: FunctionsMap 
 */
public class FunctionsMap {
    
	FunctionMapVo mapItem;
    
    public FunctionsMap(FunctionMapVo mapItem)
    {
        this.mapItem = mapItem;
    }
    
    public void startFunctions()
    {
        try{
            // Builds "lat,lng(text)"; the label text is URL-encoded.
            String strUrl = mapItem.getLatitude()+","+mapItem.getLongitude()+"("+Uri.encode(mapItem.getText())+")";
            String uriString = "http://ditu.google.cn/maps?hl=zh&mrt=loc&q="+strUrl;
            try {
                Intent it = new Intent(Intent.ACTION_VIEW, Uri.parse(uriString));
                it.addFlags(0);
                // Naming an explicit component makes startActivity throw when the app is missing,
                // which triggers the fallback below.
                it.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");

                HQCHApplication.mainActivity.startActivity(it);
            }catch (Exception e)
            {
                e.printStackTrace();
                Intent it = new Intent(Intent.ACTION_VIEW, Uri.parse(uriString));  
                it.addFlags(0);
                HQCHApplication.mainActivity.startActivity(it);  
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }	

}
