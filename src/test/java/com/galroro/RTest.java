/*
 * Loads the app under Robolectric and checks that its resource IDs, layout, launch theme, icon and
 * XML config all resolve.
 */
package com.galroro;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    @Test
    public void appLoadsAndIdsResolve() throws Exception {
        var app = RuntimeEnvironment.getApplication();
        assertEquals("galroro", app.getString(R.string.app_name));
        // Each R field must map back to its own name;
        // "com.galroro:style/AppTheme.NoActionBarLaunch" loses its 12-character package prefix and
        // has dots turned into underscores.
        for (var type : R.class.getClasses())
            for (var f : type.getFields())
                assertEquals(type.getSimpleName() + "/" + f.getName(), app.getResources().getResourceName(f.getInt(null)).substring(12).replace('.', '_'));
        android.view.View.inflate(app, R.layout.activity_main, null);
        app.setTheme(R.style.AppTheme_NoActionBarLaunch);
        // The launch theme's window background must be the splash drawable.
        assertEquals(R.drawable.splash, app.obtainStyledAttributes(new int[] {android.R.attr.windowBackground}).getResourceId(0, 0));
        app.getDrawable(R.mipmap.ic_launcher);
        // next() forces parsing, so malformed XML throws.
        app.getResources().getXml(R.xml.config).next();
    }
}
