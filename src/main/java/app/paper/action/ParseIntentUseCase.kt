/*
 * Marker interface; MainViewModel parses deep links only for ParsePaperIntentUseCase.
 */
package app.paper.action

interface ParseIntentUseCase
