/*
 * Enum of the three license states: active, test and expired.
 */
package com.zalvenia.security.fragments.main

enum class LicenseType {
    ACTIVE, TEST, EXPIRED
}
