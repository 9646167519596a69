/*
 * Robolectric tests check the manifest's label, icon, banner, theme and Play services meta-data
 * against generated resource ids, check that each generated id maps back to its own type and name,
 * and check that AdsAttrs reads back supplied ad attributes.
 */
package com.cynevex.incnet;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.pm.*;
import android.content.res.*;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	private final Application app = RuntimeEnvironment.getApplication();

	@Test
	public void starts() throws Exception {
		ApplicationInfo info = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
		assertEquals(R.string.app_name, info.labelRes);
		assertEquals(R.drawable.app_icon, info.icon);
		assertEquals(R.drawable.app_banner, info.banner);
		assertEquals(R.style.UnityThemeSelector, info.theme);
		// The manifest meta-data must hold the same number as the integer resource.
		assertEquals(app.getResources().getInteger(R.integer.google_play_services_version), info.metaData.getInt("com.google.android.gms.version"));
	}

	@Test
	public void everyIdResolves() throws Exception {
		Resources res = app.getResources();
		for (Class<?> type : R.class.getClasses())
			for (Field f : type == R.styleable.class ? new Field[0] : type.getFields()) {
				assertEquals(type.getSimpleName(), res.getResourceTypeName(f.getInt(null)));
				// Resource names such as style Theme.X become field Theme_X.
				assertEquals(f.getName(), res.getResourceEntryName(f.getInt(null)).replace('.', '_'));
			}
	}

	@Test
	public void adsAttrs() {
		TypedArray a = app.obtainStyledAttributes(Robolectric.buildAttributeSet().addAttribute(R.attr.adSize, "BANNER").addAttribute(R.attr.adUnitId, "id").build(), R.styleable.AdsAttrs);
		assertEquals("BANNER", a.getString(R.styleable.AdsAttrs_adSize));
		// No adSizes attribute was supplied, so it reads as null.
		assertNull(a.getString(R.styleable.AdsAttrs_adSizes));
		assertEquals("id", a.getString(R.styleable.AdsAttrs_adUnitId));
	}
}
