/*
 * Exposes the parser MainViewModel uses to decode deep-link type text.
 */
package app.paper.intent

import app.data.mapper.LowerCaseMediaTypeParser
import app.paper.action.ParseIntentUseCase

class ParsePaperIntentUseCase(val paperTypeIntentTransformer: LowerCaseMediaTypeParser
):ParseIntentUseCase
