package cn.cyrenia.mcd.util;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10005132.HQCHApplication;

import java.io.File;

/**
 * 模块公用方法：背景、文字样式、数值换算
 */
public class FunctionPublic {

	/**
	 * 字符串转int，无法转换时返回-1
	 */
	public static int str2int(String str) {
		try {
			// Surrounding spaces are allowed. Null or non-numeric input yields -1, which matches
			// no bgType case.
			return Integer.parseInt(str.trim());
		} catch (Exception e) {
			return -1;
		}
	}

	/**
	 * 设计尺寸(320宽)换算为当前屏幕的像素，无法转换时为0
	 */
	public static int getConvertValue(String str) {
		try {
			// e.g. "16" with scaleUnite 1.5 gives 24 pixels. The fraction is truncated.
			return (int) (Float.parseFloat(str.trim()) * HQCHApplication.scaleUnite);
		} catch (Exception e) {
			return 0;
		}
	}

	/**
	 * "#RRGGBB"或"RRGGBB"转颜色，无法转换时为透明
	 */
	public static int convertColor(String color) {
		if (color == null || "".equals(color.trim())) {
			return Color.TRANSPARENT;
		}
		String c = color.trim();
		try {
			// Both "#FF0000" and "FF0000" parse. Color.parseColor also accepts #AARRGGBB.
			return Color.parseColor(c.startsWith("#") ? c : "#" + c);
		} catch (Exception e) {
			return Color.TRANSPARENT;
		}
	}

	/**
	 * 资源目录中文件的完整路径
	 */
	public static String generateFilePath(String fileName) {
		return HQCHApplication.getInstance().getResourceDir() + File.separator + fileName;
	}

	/**
	 * 设置背景 bgType: 1颜色 2图片
	 */
	public static void setBackground(View view, String bgType, String bgPic, String bgColor) {
		switch (str2int(bgType)) {
		case 1:
			view.setBackgroundColor(convertColor(bgColor));
			break;
		case 2:
			Drawable drawable = HQCHApplication.getInstance().getCachedDrawable(bgPic);
			if (drawable != null) {
				// Falls back to the background color when the image is not cached.
				view.setBackgroundDrawable(drawable);
			} else {
				view.setBackgroundColor(convertColor(bgColor));
			}
			break;
		default:
			break;
		}
	}

	/**
	 * 设置背景及透明度(百分比)
	 */
	public static void setBackground(View view, String bgType, String bgPic, String bgColor, String bgAlpha) {
		setBackground(view, bgType, bgPic, bgColor);
		// An unparsable alpha (-1) leaves the drawable's alpha unchanged.
		if (view.getBackground() != null && str2int(bgAlpha) >= 0) {
			// Percent to 0–255, e.g. 50 gives 127.
			view.getBackground().setAlpha(str2int(bgAlpha) * 255 / 100);
		}
	}

	/**
	 * 资源目录中的图片铺满ImageView
	 */
	public static void setBackground(String pic, ImageView imageView) {
		imageView.setScaleType(ImageView.ScaleType.FIT_XY);
		imageView.setImageDrawable(HQCHApplication.getInstance().getCachedDrawable(pic));
	}

	/**
	 * 资源目录中的图片设为ImageView的图片
	 */
	public static void setImageDrawable(String pic, ImageView imageView) {
		imageView.setImageDrawable(HQCHApplication.getInstance().getCachedDrawable(pic));
	}

	/**
	 * 文字样式：大小(设计尺寸)、颜色、加粗("1")
	 */
	public static void setTextStyle(TextView textView, String textSize, String textColor, String textBold) {
		int size = getConvertValue(textSize);
		if (size > 0) {
			// Set in pixels because the size is already scaled to the screen. A zero or unparsable
			// size keeps the current size.
			textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
		}
		if (textColor != null && !"".equals(textColor)) {
			textView.setTextColor(convertColor(textColor));
		}
		if ("1".equals(textBold)) {
			textView.setTypeface(Typeface.DEFAULT_BOLD);
		}
	}

	/**
	 * 按高度设置按钮背景图，宽度按图片比例；返回按钮的布局参数，高度无效时返回null
	 */
	public static RelativeLayout.LayoutParams setViewBackByHieght(View view, String pic, String height) {
		int h = getConvertValue(height);
		if (h <= 0) {
			return null;
		}
		int w = RelativeLayout.LayoutParams.WRAP_CONTENT;
		Drawable drawable = HQCHApplication.getInstance().getCachedDrawable(pic);
		if (drawable != null) {
			view.setBackgroundDrawable(drawable);
			// Width keeps the image's aspect ratio, e.g. a 200×100 image at h=60 gives w=120.
			// Without an image the width wraps content.
			w = drawable.getIntrinsicWidth() * h / drawable.getIntrinsicHeight();
		}
		return new RelativeLayout.LayoutParams(w, h);
	}
}
