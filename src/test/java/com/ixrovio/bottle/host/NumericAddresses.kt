package com.ixrovio.bottle.host

import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.net.InetAddress

/**
 * Robolectric's InetAddressUtils parses an address with InetAddress.getByName, which resolves host names, so
 * android.net.InetAddresses.isNumericAddress is true for any name the hosts file knows. The OSS SDK then takes the
 * backend's endpoint (daily-commons.service.example) for an IP and sends no Host header. As on a device, only numeric
 * literals are numeric here (robolectric.properties names this shadow).
 */
@Implements(className = "libcore.net.InetAddressUtils", isInAndroidSdk = false, minSdk = 29)
class NumericAddresses {
    companion object {
        @JvmStatic
        @Implementation
        fun parseNumericAddressNoThrow(address: String?): InetAddress? =
            if (address == null || !(address.matches(Regex("\\d{1,3}(\\.\\d{1,3}){3}")) || address.contains(':'))) null
            else runCatching { InetAddress.getByName(address) }.getOrNull()
    }
}
