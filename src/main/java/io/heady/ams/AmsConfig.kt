/*
 * Holds connection settings; createAmsApi reads only baseUrl from it.
 */
package io.heady.ams

data class AmsConfig(val secret: String, val baseUrl: String)
