/*
 * Checks that the web screen loads exactly the address stored under `whichChengYuWangZhi` in the
 * "data" preferences.
 */
package com.priteria.superchengyu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.melvebex.corporation.xinhuazidian.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URLEncoder;

@RunWith(RobolectricTestRunner.class)
public class BaiDuChengYuTest {

    @Test
    public void opensTheStoredAddress() throws Exception {
        // `URLEncoder` turns the Chinese characters into UTF-8 percent escapes and each space into
        // "+", so the stored address is already encoded.
        String address = "https://m.baidu.com/from=2001a/s?word=" + URLEncoder.encode("汉字   林", "UTF-8");
        // `commit` writes synchronously, so the value is there when the activity reads it during
        // setup.
        RuntimeEnvironment.getApplication().getSharedPreferences("data", 0).edit()
                .putString("whichChengYuWangZhi", address).commit();
        BaiDuChengYu activity = Robolectric.buildActivity(BaiDuChengYu.class).setup().get();
        // The shadow records the last URL passed to the `WebView`, which must equal the stored
        // string exactly.
        assertEquals(address, shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadedUrl());
    }
}
