/*
 * Checks the configuration that g_2.a returns for a g_2 built from JSON with 1: first for a
 * partial remoteconfig object, then for an empty object whose values all come from defaults. A
 * second test checks the fields of a g_2 built from timeout JSON with 2.
 */
package com.smaato.sdk.core.remoteconfig.global;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.smaato.sdk.core.BuildConfig;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {

    // The whole remote config: given parts read, ratio as a fraction, the rest defaulted.
    @Test
    public void remoteConfig() throws Exception {
        // org.json accepts the unquoted keys and single-quoted strings here. Of the three features
        // only f1, the one carrying minVersionSupport, is expected to remain: f2's android value
        // is not an object, and f3's has no minVersionSupport.
        GenericConfig config = g_2.a(new g_2(new JSONObject("{remoteconfig:{"
                + "properties:{sessionidfrequencyinmins:30,loactionvalidforperiodinmins:60,vastadvisibilityratio:50},"
                + "features:[{featureName:'f2',android:'bad'},{featureName:'f3',android:{enabled:true}},"
                + "{featureName:'f1',android:{minVersionSupport:'2.0',enabled:true}}],"
                + "buttonDelay:{videoSkip:{large:10,mid:6},displayClose:{large:4}}}}"), 1));
        ConfigProperties p = config.properties;
        assertEquals(30, (int) p.sessionIdFrequencyInMins);
        assertEquals(60L, (long) p.locationValidForPeriodInMins);
        // The ratio 50 given in JSON is expected back as 0.5, that is, divided by 100.
        assertEquals(0.5, p.vastAdVisibilityRatio, 1e-9);
        // Keys absent from properties are expected to take their defaults.
        assertEquals(0L, (long) p.vastAdVisibilityTimeInMillis);
        assertEquals(5, p.noRetriesAfterNetworkErrorInUb);
        assertEquals(1, config.features.features.size());
        assertEquals("2.0", config.features.features.get("f1").minVersionSupport);
        assertEquals(10, config.buttonDelays.videoSkip.large);
        assertEquals(6, config.buttonDelays.videoSkip.mid);
        assertEquals(5, config.buttonDelays.displayClose.large);
        assertEquals(3, config.buttonDelays.displayClose.mid);
        // No urls section is given, so the API URL is expected to equal the build constant.
        assertEquals(BuildConfig.SOMA_API_URL, config.urls.somaApiUrl);
        assertEquals(30, config.buttonSizes.secondSize);

        // An empty JSON object yields a full config with every value defaulted and no features.
        config = g_2.a(new g_2(new JSONObject(), 1));
        assertEquals(1440, (int) config.properties.sessionIdFrequencyInMins);
        assertEquals(1200000L, (long) config.properties.locationValidForPeriodInMins);
        assertEquals(0.01, config.properties.vastAdVisibilityRatio, 1e-9);
        assertEquals(8, config.buttonDelays.videoSkip.large);
        assertTrue(config.features.features.isEmpty());
    }

    // Timeouts: present keys read, an absent key or -1 stays null.
    @Test
    public void timeouts() throws Exception {
        // Only the 1000 and 300 values are expected to come through; b and c stay null, as the -1
        // and absent-key rule requires.
        g_2 t = new g_2(new JSONObject("{requestTimeout:1000,adResponse:-1,creative:300}"), 2);
        assertEquals(1000, t.a);
        assertNull(t.b);
        assertNull(t.c);
        assertEquals(300, t.e);
    }
}
