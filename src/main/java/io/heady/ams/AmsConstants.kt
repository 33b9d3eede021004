/*
 * Base URLs for production and staging, usable as AmsConfig.baseUrl.
 */
package io.heady.ams

object AmsConstants {
    const val PRODUCTION_URL = "https://static.ams.example"
    const val STAGING_URL = "https://staging.ams.example"
}
