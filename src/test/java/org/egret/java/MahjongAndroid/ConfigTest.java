/*
 * Checks what Config.init derives from assets/config.properties, running under Robolectric so
 * MahjongApplication has already initialized the singleton with the shipped assets before each
 * test. Tests re-run init on a context whose assets are a zip holding chosen text, and check
 * derived values, which keys are read before a missing URL throws, and that unreadable assets end
 * the process.
 */
package org.egret.java.MahjongAndroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.os.Process;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.InvalidParameterException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class ConfigTest {

	private static final String SHIPPED_MAIN = "http://localhost:8080/config/0/default.json";
	private static final String SHIPPED_MINOR = "http://localhost:8080/config/minor.json";

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Same instance that MahjongApplication.onCreate initialized, so it starts each test holding
	 * the shipped values.
	 */
	private final Config config = Config.getInstance();

	@Test
	public void appStartLoadsShippedConfig() {
		assertTrue(RuntimeEnvironment.getApplication() instanceof MahjongApplication);
		assertEquals("default", config.getBundleId());
		assertEquals(SHIPPED_MAIN, config.getConfigUrlMain());
		assertEquals(SHIPPED_MINOR, config.getConfigUrlMinor());
		assertTrue(config.isPublished());
		assertTrue(config.getPreloadPath().endsWith("/egretGames/"));
	}

	@Test
	public void bundleOtherThanDefaultGetsVersionName() throws Exception {
		config.init(withConfig("bundle=abc\nget_config_url_main=http://localhost/%s/%s\nget_config_url_minor=m\n"));
		// A bundle other than default gets an underscore and the version name appended: abc
		// becomes abc_1.0.20.
		assertEquals("abc_1.0.20", config.getBundleId());
		// The two %s slots take 0 and then the bundle id.
		assertEquals("http://localhost/0/abc_1.0.20", config.getConfigUrlMain());
	}

	@Test
	public void missingUrlThrowsAndLeavesLaterFieldsUnset() throws Exception {
		Context noMain = withConfig("local_game_id=7\nget_config_url_minor=m\ngame_version=9\n");
		assertThrows(InvalidParameterException.class, () -> config.init(noMain));
		// local_game_id is read before the main URL, so it is kept even though init throws.
		assertEquals("7", config.getLocalGameId());
		// The main URL keeps its app-start value, since the throw comes before it is stored.
		assertEquals(SHIPPED_MAIN, config.getConfigUrlMain());
		assertEquals("", config.getGameVersion());

		Context noMinor = withConfig("get_config_url_main=http://localhost/%s/%s\ngame_version=9\n");
		assertThrows(InvalidParameterException.class, () -> config.init(noMinor));
		// A missing bundle key falls back to default, and the main URL is stored before the minor
		// one is checked.
		assertEquals("http://localhost/0/default", config.getConfigUrlMain());
		assertEquals(SHIPPED_MINOR, config.getConfigUrlMinor());
		assertEquals("", config.getGameVersion());
	}

	@Test
	public void unreadableConfigEndsProcess() {
		// The system assets hold no config.properties, so init cannot read it and kills the
		// process, which ShadowProcess records instead of exiting.
		config.init(withAssets(Resources.getSystem().getAssets()));
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	/** The app's context, with assets that hold only a config.properties of the given text. */
	private Context withConfig(String text) throws Exception {
		File zip = folder.newFile();
		try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
			out.putNextEntry(new ZipEntry("assets/config.properties"));
			out.write(text.getBytes(StandardCharsets.UTF_8));
		}
		AssetManager assets = new AssetManager();
		assets.addAssetPath(zip.getAbsolutePath());
		return withAssets(assets);
	}

	/** The app's context, with the given assets. */
	private static Context withAssets(AssetManager assets) {
		return new ContextWrapper(RuntimeEnvironment.getApplication()) {
			@Override
			public AssetManager getAssets() {
				return assets;
			}
		};
	}
}
