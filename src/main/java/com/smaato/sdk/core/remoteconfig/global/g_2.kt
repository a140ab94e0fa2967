/*
 * Builds a GenericConfig from a remote config JSON document, and also serves as a holder of
 * resolver components. The five untyped fields a to e change meaning with the constructor used:
 * components and resolver objects, session and visibility properties, request timeouts, or the
 * five part-builders of a whole config. Callers must cast each field to the type set by that
 * constructor. For a config, construct with mode 1 or with no arguments, then pass the instance to
 * the companion's a(), which fills every missing value with a default.
 */
package com.smaato.sdk.core.remoteconfig.global

import android.util.Log

import androidx.appcompat.widget.x_2
import androidx.lifecycle.c0_2

import com.smaato.sdk.core.BuildConfig

import ic.u_2

import jc.c1_2

import org.json.JSONException
import org.json.JSONObject

import ua.d0_2

class g_2 {
    /**
     * Holds the components in the first constructor, the session id frequency in mode 0, the
     * request timeout in mode 2, and the URL part-builder in mode 1.
     */
    @JvmField
    var a: Any? = null

    /**
     * Holds the type parameter resolver, the retry count after network errors, the ad response
     * timeout, or the properties builder, depending on the constructor.
     */
    @JvmField
    var b: Any? = null

    /**
     * Holds the lazy qualifiers delegate, the location validity period, the configuration API
     * timeout, or the features builder.
     */
    @JvmField
    var c: Any? = null

    /**
     * Holds the same lazy delegate as c, the visibility time, the configuration SDK timeout, or
     * the button size builder.
     */
    @JvmField
    var d: Any? = null

    /**
     * Holds the resolver built below, the visibility ratio as a fraction, the creative timeout, or
     * the button delay builder.
     */
    @JvmField
    var e: Any? = null

    constructor(
        components: fb.a_2,
        typeParameterResolver: fb.h_2,
        delegateForDefaultTypeQualifiers: Lazy<*>
    ) {
        this.a = components
        this.b = typeParameterResolver
        this.c = delegateForDefaultTypeQualifiers
        this.d = delegateForDefaultTypeQualifiers
        // The resolver gets this instance and the same type parameter resolver, plus a cache that
        // is also wrapped by c1_2.
        val resolver = e2.h_2()
        resolver.b = this
        resolver.c = typeParameterResolver
        val cache = z5.f_2()
        resolver.d = cache
        resolver.f = c1_2(cache)
        this.e = resolver
    }

    /**
     * Reads through the components stored in a, so it only works on an instance made by the first
     * constructor; any other instance throws ClassCastException on the cast.
     */
    fun b(): d0_2 {
        return (a as fb.a_2).o
    }

    fun c(): u_2 {
        return (a as fb.a_2).a
    }

    /**
     * Mode 0 reads the properties block, mode 2 reads timeouts, mode 1 reads the whole
     * "remoteconfig" object.
     */
    constructor(json: JSONObject?, mode: Int) {
        // Any mode other than 1 or 2 takes the properties path, not just mode 0.
        if (mode != 1) {
            if (mode != 2) {
                // A null object leaves every field null, so a() later applies all property
                // defaults.
                if (json != null) {
                    // has() is checked first so an absent key stays null and stays distinct from
                    // an explicit zero.
                    a = if (json.has("sessionidfrequencyinmins"))
                        json.optInt("sessionidfrequencyinmins") else null
                    c = if (json.has("loactionvalidforperiodinmins"))
                        json.optLong("loactionvalidforperiodinmins") else null
                    e = if (json.has("vastadvisibilityratio"))
                        // The percentage becomes a fraction; for example 50 is stored as 0.5.
                        json.optDouble("vastadvisibilityratio") / 100.0 else null
                    d = if (json.has("vastadvisibilitytimeinmillis"))
                        json.optLong("vastadvisibilitytimeinmillis") else null
                    b = if (json.has("noretriesafternetworkerrorinub"))
                        json.optInt("noretriesafternetworkerrorinub") else null
                }
                return
            }
            // optInt returns the -1 fallback when the key is absent or not numeric, so a sent
            // value of -1 is also treated as absent; the !! throws on a null object in modes 1 and
            // 2.
            if (json!!.optInt("requestTimeout", -1) != -1) {
                a = json.optInt("requestTimeout")
            }
            if (json.optInt("adResponse", -1) != -1) {
                b = json.optInt("adResponse")
            }
            if (json.optInt("configurationApi", -1) != -1) {
                c = json.optInt("configurationApi")
            }
            if (json.optInt("configurationSdk", -1) != -1) {
                d = json.optInt("configurationSdk")
            }
            if (json.optInt("creative", -1) != -1) {
                e = json.optInt("creative")
            }
            return
        }
        // Declared outside the branch so it stays null unless a complete displayClose object is
        // found.
        var displayClose: ConfigButtonDelays.DelayOptions? = null
        val remoteConfig = json!!.optJSONObject("remoteconfig")
        if (remoteConfig != null) {
            val urlsJson = remoteConfig.optJSONObject("urls")
            if (urlsJson != null) {
                a = x_2(urlsJson, 4)
            }
            val propertiesJson = remoteConfig.optJSONObject("properties")
            if (propertiesJson != null) {
                b = g_2(propertiesJson, 0)
            }
            val featuresJson = remoteConfig.optJSONArray("features")
            if (featuresJson != null) {
                // Features are collected in a map keyed by featureName, so a repeated name
                // overwrites the earlier entry.
                val featuresBuilder = c0_2(0)
                featuresBuilder.a = HashMap()
                val length = featuresJson.length()
                for (i in 0 until length) {
                    try {
                        val feature = featuresJson.getJSONObject(i)
                        // Entries without featureName or an android object are skipped without
                        // error.
                        if (feature != null && feature.has("featureName") && feature.has("android")) {
                            val featureName = feature.getString("featureName")
                            val androidJson = feature.getJSONObject("android")
                            // Both minVersionSupport and enabled must be present before a flag is
                            // stored.
                            if (androidJson != null && androidJson.has("minVersionSupport")
                                && androidJson.has("enabled")
                            ) {
                                val flag = e_2(
                                    androidJson.optString("minVersionSupport"),
                                    androidJson.optBoolean("enabled")
                                )
                                featuresBuilder.a.put(featureName, flag)
                            }
                        }
                    } catch (ex: JSONException) {
                        // A malformed entry only logs, and the loop continues with the next one.
                        Log.d(c0_2::class.java.simpleName, "Failed to Parse Json Array")
                    }
                }
                c = featuresBuilder
            }
            val buttonSizeJson = remoteConfig.optJSONObject("buttonSize")
            if (buttonSizeJson != null) {
                d = r5.d_2(buttonSizeJson)
            }
            val buttonDelayJson = remoteConfig.optJSONObject("buttonDelay")
            if (buttonDelayJson != null) {
                val delaysBuilder = b_2()
                if (buttonDelayJson.has("videoSkip")) {
                    val videoSkipJson = buttonDelayJson.optJSONObject("videoSkip")
                    val videoSkip: ConfigButtonDelays.DelayOptions?
                    if (videoSkipJson != null) {
                        // Both large and mid must be present; if either is missing the option
                        // stays null and a() substitutes the default.
                        val large = videoSkipJson.optInt("large", -1)
                        val mid = videoSkipJson.optInt("mid", -1)
                        videoSkip = if (large != -1 && mid != -1) {
                            ConfigButtonDelays.DelayOptions(large, mid)
                        } else {
                            null
                        }
                    } else {
                        videoSkip = null
                    }
                    delaysBuilder.a = videoSkip
                }
                if (buttonDelayJson.has("displayClose")) {
                    val displayCloseJson = buttonDelayJson.optJSONObject("displayClose")
                    if (displayCloseJson != null) {
                        val large = displayCloseJson.optInt("large", -1)
                        val mid = displayCloseJson.optInt("mid", -1)
                        if (large != -1 && mid != -1) {
                            displayClose = ConfigButtonDelays.DelayOptions(large, mid)
                        }
                    }
                    delaysBuilder.b = displayClose
                }
                // Set only when a buttonDelay object exists; otherwise a() creates an empty
                // builder.
                e = delaysBuilder
            }
        }
    }

    /**
     * Leaves every field null so that a() can fill the whole config with defaults.
     */
    constructor()

    companion object {
        /**
         * Fills every missing part of the builder with its default and creates the config.
         */
        @JvmStatic
        fun a(builder: g_2): GenericConfig {
            // Missing part-builders are replaced with fresh ones, so the non-null casts further
            // down always succeed.
            var urlsBuilder = builder.a as x_2?
            if (urlsBuilder == null) {
                urlsBuilder = x_2(4)
            }
            builder.a = urlsBuilder
            builder.b = (builder.b as g_2?) ?: g_2()
            builder.c = (builder.c as c0_2?) ?: c0_2(0)
            builder.d = (builder.d as r5.d_2?) ?: r5.d_2(7)
            builder.e = (builder.e as b_2?) ?: b_2()

            // Each URL that remote config did not supply falls back to its BuildConfig constant.
            urlsBuilder.a = (urlsBuilder.a as String?) ?: BuildConfig.SOMA_API_URL
            urlsBuilder.b = (urlsBuilder.b as String?) ?: BuildConfig.SOMA_VIOLATIONS_AGGREGATOR_URL
            urlsBuilder.c = (urlsBuilder.c as String?) ?: BuildConfig.SOMA_UB_URL
            urlsBuilder.d = (urlsBuilder.d as String?) ?: BuildConfig.PUBLISHER_CONFIGURATION_URL
            urlsBuilder.e = (urlsBuilder.e as String?) ?: BuildConfig.PUBLISHER_CONFIGURATION_LOG_URL
            urlsBuilder.f_4 = (urlsBuilder.f_4 as String?) ?: BuildConfig.EVENT_LOG_URL
            val urls = ConfigUrls(
                urlsBuilder.a as String?,
                urlsBuilder.b as String?,
                urlsBuilder.c as String?,
                urlsBuilder.d as String?,
                urlsBuilder.e as String?,
                urlsBuilder.f_4 as String?
            )

            val propertiesBuilder = builder.b as g_2
            // Defaults are 1440 for the session frequency, 1200000 for the location period, 0.01
            // for the ratio, 0 for the visibility time and 5 for the retries.
            propertiesBuilder.a = (propertiesBuilder.a as Int?) ?: 1440
            propertiesBuilder.c = (propertiesBuilder.c as Long?) ?: 1200000L
            propertiesBuilder.e = (propertiesBuilder.e as Double?) ?: 0.01
            propertiesBuilder.d = (propertiesBuilder.d as Long?) ?: 0L
            val retries = (propertiesBuilder.b as Int?) ?: 5
            propertiesBuilder.b = retries
            val properties = ConfigProperties(
                propertiesBuilder.a as Int?,
                propertiesBuilder.c as Long?,
                propertiesBuilder.e as Double?,
                propertiesBuilder.d as Long?,
                retries
            )

            // A builder that never received a map yields an empty feature set.
            val map = (builder.c as c0_2).a ?: HashMap()
            val features = ConfigFeatures(map)

            val sizesBuilder = builder.d as r5.d_2
            // Sizes that are missing or negative are replaced; for example -1 becomes 20 for the
            // first size and 30 for the second.
            val firstSize = sizesBuilder.c as Int?
            if (firstSize == null || firstSize < 0) {
                sizesBuilder.c = 20
            }
            val secondSize = sizesBuilder.d as Int?
            if (secondSize == null || secondSize < 0) {
                sizesBuilder.d = 30
            }
            val sizes = ConfigButtonSizes(sizesBuilder.c as Int, sizesBuilder.d as Int)

            val delaysBuilder = builder.e as b_2
            // Defaults follow the (large, mid) argument order used above: 8 and 5 for video skip,
            // 3 and 5 swapped to 5 and 3 for display close.
            if (delaysBuilder.a == null) {
                delaysBuilder.a = ConfigButtonDelays.DelayOptions(8, 5)
            }
            if (delaysBuilder.b == null) {
                delaysBuilder.b = ConfigButtonDelays.DelayOptions(5, 3)
            }
            val delays = ConfigButtonDelays(delaysBuilder.a, delaysBuilder.b)

            return GenericConfig(urls, properties, features, sizes, delays)
        }
    }
}
