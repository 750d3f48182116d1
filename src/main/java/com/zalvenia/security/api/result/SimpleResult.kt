package com.zalvenia.security.api.result

/**
 * An answer whose body nobody reads.
 */
class SimpleResult
