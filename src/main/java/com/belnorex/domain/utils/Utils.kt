/*
 * Helpers for country names, localized period text, flag drawables, switching the app language and
 * checking connectivity. Country lookup maps ISO alpha-3 codes to display names using the JDK's
 * locale tables. The period helpers turn a count plus a unit word into plural string resources.
 * The network checks read the capabilities of the active network from ConnectivityManager. The
 * only shared state is a private flow that isOnline updates with the transport it detects.
 */
package com.belnorex.domain.utils

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.belnorex.R
import com.belnorex.presentation.model.Language
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow

object Utils {
    /**
     * Holds the last transport seen by isOnline. It starts at DEFAULT and is written only there,
     * so it keeps its previous value whenever isOnline returns false.
     */
    private val transportType: MutableStateFlow<TransportType> =
        MutableStateFlow(TransportType.DEFAULT)

    /**
     * Returns the country's display name in the current default locale for an alpha-3 code, or
     * null when the code is null or unknown.
     */
    fun getCountryByCode(alpha3Code: String?): String? {
        val countries = HashMap<String?, String?>()
        val countryCodes = Locale.getISOCountries()
        // "UAE" is not an ISO 3166 alpha-3 code; the standard one is "ARE"
        val code = if (alpha3Code == "UAE") "ARE" else alpha3Code
        // Each two-letter region code is stored under its three-letter form with its display name
        // as the value, e.g. "DE" is stored under the key "DEU".
        for (cc in countryCodes) {
            val iso3Country = Locale("", cc).isO3Country
            val displayCountry = Locale("", cc).displayCountry
            countries[iso3Country] = displayCountry
        }
        return countries[code]
    }

    /**
     * Only under a Russian UI locale, turns text of the form "<count> <unit>" into a plural
     * resource string; other locales and null text return the text as given.
     */
    fun getLocalizedSubPeriod(text: String?, context: Context): String? {
        val language = context.resources.configuration.getLocales()[0].getLanguage()
        var localizedPeriod: String? = null

        if (language.contains(Language.RUSSIAN.value) && text != null) {
            try {
                // For example, "3 days" splits into 3 and "days". The unit matches by substring,
                // so "day" and "days" both fit, and the check order hour, day, month, year decides
                // which plural is used.
                val periodInt = text.substringBefore(' ').toInt()
                val periodString = text.substringAfter(' ')

                if (periodString.contains("hour")) {
                    localizedPeriod =
                        context.resources.getQuantityString(R.plurals.hours, periodInt, periodInt)
                } else if (periodString.contains("day")) {
                    localizedPeriod = context.resources.getQuantityString(R.plurals.days, periodInt, periodInt)
                } else if (periodString.contains("month")) {
                    localizedPeriod = context.resources.getQuantityString(R.plurals.months, periodInt, periodInt)
                } else if (periodString.contains("year")) {
                    localizedPeriod =  context.resources.getQuantityString(R.plurals.years, periodInt, periodInt)
                }
            } catch (e: Exception) {
                localizedPeriod = text
            }
        } else {
            localizedPeriod = text
        }
        return localizedPeriod
    }

    /**
     * Maps a count and an exact unit word to a plural resource in the context's locale, e.g. 2 and
     * "month" pass 2 both as the quantity and as the format argument to R.plurals.months. A known
     * unit with a null period returns null, and toInt narrows the Long, so values beyond the Int
     * range wrap.
     */
    fun getLocalizedPeriod(period: Long?, periodType: String?, context: Context): String? {
        if (periodType != null) {
            when (periodType) {
                "day" -> return period?.toInt()?.let {
                    context.resources.getQuantityString(
                        R.plurals.days, it,
                        it
                    )
                }
                "hour" -> return period?.toInt()?.let {
                    context.resources.getQuantityString(
                        R.plurals.hours, it,
                        it
                    )
                }
                "year" -> return period?.toInt()?.let {
                    context.resources.getQuantityString(
                        R.plurals.years, it,
                        it
                    )
                }
                "month" -> return period?.toInt()?.let {
                    context.resources.getQuantityString(
                        R.plurals.months, it,
                        it
                    )
                }
            }
        }
        // Unknown or null types fall through to plain concatenation, e.g. 3 and "week" give
        // "3week"; a null part adds nothing.
        return "${period ?: ""}${periodType ?: ""}"
    }

    /**
     * Returns the flag drawable id for an exact, case-sensitive country name, and "auto" gives the
     * globe. Anything else, including null, gives -1, which is not a valid resource id.
     */
    fun getFlag(country: String?): Int {
        return when (country) {
            "Latvia" -> R.drawable.lva
            "Russia" -> R.drawable.rus
            "Sweden" -> R.drawable.swe
            "Turkey" -> R.drawable.tur
            "United Kingdom" -> R.drawable.gbr
            "Australia" -> R.drawable.aus
            "Netherlands" -> R.drawable.nld
            "Ireland" -> R.drawable.irl
            "US" -> R.drawable.usa
            "UAE" -> R.drawable.uae
            "auto" -> R.drawable.globe
            "Japan" -> R.drawable.jpn
            "Kazakhstan" -> R.drawable.kaz
            "Hong Kong" -> R.drawable.hkg
            "Portugal" -> R.drawable.prt
            "Finland" -> R.drawable.fin
            "Austria" -> R.drawable.aut
            "Ukraine" -> R.drawable.ukr
            "Lithuania" -> R.drawable.ltu
            "Germany" -> R.drawable.deu
            "Brazil" -> R.drawable.bra
            "France" -> R.drawable.fra
            "Greece" -> R.drawable.grc
            else -> -1
        }
    }

    /**
     * Returns a context whose resources use lang_code. An empty code, or one equal to the current
     * primary language, returns the given context wrapped unchanged.
     */
    fun changeLang(context: Context, lang_code: String): ContextWrapper {
        var context = context
        // Copies the configuration so that setting the locale does not modify the context's own
        // configuration.
        val config = Configuration(context.resources.configuration)
        val sysLocale: Locale
        sysLocale = config.getLocales()[0]
        if (lang_code != "" && sysLocale.getLanguage() != lang_code) {
            val locale = Locale(lang_code)
            // Also changes the process-wide default Locale, which affects Locale-based lookups
            // elsewhere, such as the display names from getCountryByCode.
            Locale.setDefault(locale)
            config.setLocale(locale)
            context = context.createConfigurationContext(config)
        }
        return ContextWrapper(context)
    }

    /**
     * True only when an active network exists and reports the VPN transport. With no active
     * network the capabilities are null and the result is false.
     */
    fun isVPNOn(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities =
            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
    }

    fun isOnline(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities =
            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)

        // Transports are checked in a fixed order, so a network that reports several, e.g. Wi-Fi
        // and VPN, is recorded as the first match, Wi-Fi.
        if (capabilities != null) {
            if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                transportType.value = TransportType.TRANSPORT_CELLULAR
                return true
            } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                transportType.value = TransportType.TRANSPORT_WIFI
                return true
            } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                transportType.value = TransportType.TRANSPORT_ETHERNET
                return true
            } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                transportType.value = TransportType.TRANSPORT_VPN
                return true
            }
        }
        // No active network, or one with none of these four transports, counts as offline.
        return false
    }

    /**
     * Kinds of transport isOnline can record; DEFAULT is the starting value before any detection.
     */
    sealed class TransportType {
        object TRANSPORT_CELLULAR : TransportType()
        object TRANSPORT_WIFI : TransportType()
        object TRANSPORT_ETHERNET : TransportType()
        object TRANSPORT_VPN : TransportType()
        object DEFAULT : TransportType()
    }
}
