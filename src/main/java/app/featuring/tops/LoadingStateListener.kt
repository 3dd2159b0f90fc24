package app.featuring.tops

/**
 * Интерфейс для отображения прогресса загрузки
 */
interface LoadingStateListener {
    /**
     * Устанавливает состояние загрузки
     *
     * @param isLoading - признак загруки
     */
    fun setLoading(isLoading: Boolean)
}
