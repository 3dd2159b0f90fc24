package app.di2

import p0.p0.a.b

class CurlLogger : b {
    /**
     * Each message is prefixed with this class's simple name in brackets.
     */
    override fun a(message: String) {
        t0.a.a.c("curl").a("[${CurlLogger::class.java.simpleName}] $message")
    }
}
