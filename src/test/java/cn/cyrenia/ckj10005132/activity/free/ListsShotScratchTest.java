package cn.cyrenia.ckj10005132.activity.free;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import cn.cyrenia.ckj10005132.AppTestCase;
import cn.cyrenia.ckj10005132.Main;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ListsShotScratchTest extends AppTestCase {
	String m(int type, int y, int h, String style, String items) {
		return "{\"sys_moduleType\":" + type + ",\"sys_x\":0,\"sys_y\":" + y + ",\"sys_w\":320,\"sys_h\":" + h + "," + style + ",\"item\":[" + items + "]}";
	}
	String it(String t) { return "{\"data_pic\":\"pic.png\",\"data_text\":\"" + t + "\",\"data_text2\":\"second " + t + "\",\"nFlag\":\"1\",\"nPageId\":\"2\"}"; }
	void shot(String name, String... mods) throws Exception {
		writeRes("pic.png", java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("src/main/assets/banner.png")));
		writeClientBase("1");
		writePage("1", null, null, mods);
		Main main = startMain();
		View v = main.getWindow().getDecorView();
		Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
		v.draw(new Canvas(b));
		b.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream("/tmp/" + name + ".png"));
	}
	@Test public void lists() throws Exception {
		String st = "\"style_bgType\":\"1\",\"style_bgColor\":\"#FFF8E1\",\"style_rowHeight\":\"70\",\"style_text1Size\":\"15\",\"style_text1Color\":\"#212121\",\"style_text1Bold\":\"1\",\"style_text2Size\":\"12\",\"style_text2Color\":\"#757575\"";
		shot("lists", m(4001, 0, 150, st, it("a") + "," + it("b")), m(4002, 150, 150, st, it("c") + "," + it("d")),
			m(4003, 300, 100, st, it("e") + "," + it("f")),
			m(8, 400, 200, st.replace("70", "35"), "{\"data_text\":\"Group one\",\"item\":[" + it("g") + "," + it("h") + "]}"));
	}
	@Test public void grids() throws Exception {
		String st = "\"style_bgType\":\"1\",\"style_bgColor\":\"#E3F2FD\",\"style_columnNum\":\"3\",\"style_margin\":\"5\",\"style_columnSpace\":\"5\",\"style_rowSpace\":\"5\",\"style_text1Size\":\"12\",\"style_text1Color\":\"#0D47A1\"";
		shot("grids", m(9, 0, 140, st, it("a") + "," + it("b") + "," + it("c")), m(4007, 140, 140, st, it("d") + "," + it("e")),
			m(4008, 280, 140, st.replace("#0D47A1", "#FFFFFF"), it("f") + "," + it("g") + "," + it("h")));
	}
}
