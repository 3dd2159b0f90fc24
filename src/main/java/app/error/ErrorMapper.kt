/*
 * Turns any throwable into a BaseServerException that carries a user-facing message from string
 * resources and a ServerErrorType. For HTTP errors, the message comes from the JSON error body,
 * which Moshi parses as ApiResponse, and 4xx errors are also passed to the error reporter.
 * Connectivity failures become NO_INTERNET, an existing BaseServerException is returned unchanged,
 * and anything else becomes UNKNOWN with a default message.
 */
package app.error

import android.content.Context
import ru.rambler.core.data.base.ServerErrorType
import app.error2.ErrorHandler
import com.squareup.moshi.Moshi
import retrofit2.HttpException
import ru.rambler.core.data.base.ApiError
import ru.rambler.core.data.base.ApiResponse
import ru.rambler.core.data.base.BaseServerException
import ru.rambler.core.error.NetworkConnectionException
import ru.rambler.media_app.R
import java.net.UnknownHostException

class ErrorMapper(
    private val context: Context,
    private val moshi: Moshi,
    private val errorReporter: ErrorHandler
) {
    /**
     * The result keeps the input as originalThrowable, unless the input already is a
     * BaseServerException.
     */
    fun toServerException(data: Throwable): BaseServerException {
        return when (data) {
            is HttpException -> {
                // Any failure while reading or parsing the error body falls back to a generic server error
                val response = try {
                    data.response()!!.errorBody()!!.string()
                        .let {
                            moshi.adapter(ApiResponse::class.java).fromJson(it)!!
                        }.error
                } catch (e: Exception) {
                    ApiError(context.getString(R.string.server_error))
                }

                // Only 4xx responses are reported: 404 gives 404 / 100 = 4, while 503 maps to
                // HTTP_5xxx and is not reported.
                if (data.code().toErrorType() == ServerErrorType.HTTP_4xxx) {
                    errorReporter.handle(data)
                }
                BaseServerException(
                    description = response.displayMessage,
                    type = data.code().toErrorType(),
                    originalThrowable = data
                )
            }
            is NetworkConnectionException,
            is UnknownHostException -> BaseServerException(
                description = context.getString(R.string.no_internet),
                type = ServerErrorType.NO_INTERNET,
                originalThrowable = data
            )

            is BaseServerException -> data
            else -> BaseServerException(
                description = context.getString(R.string.default_error),
                type = ServerErrorType.UNKNOWN,
                originalThrowable = data
            )
        }
    }
}

/** HTTP status class: 4xx and 5xx, anything else UNKNOWN. */
private fun Int.toErrorType(): ServerErrorType = when (this / 100) {
    // Integer division drops the last two digits, so 302 gives 3 and falls through to UNKNOWN.
    4 -> ServerErrorType.HTTP_4xxx
    5 -> ServerErrorType.HTTP_5xxx
    else -> ServerErrorType.UNKNOWN
}
