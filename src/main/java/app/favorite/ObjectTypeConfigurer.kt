package app.favorite

object ObjectTypeConfigurer : (l0.a.a.d) -> Unit{
    /**
     * Passes the same six arguments as ArrayTypeConfigurer, only the second true.
     */
    override fun invoke(typeDsl: l0.a.a.d) {
        typeDsl.a(false,true, false,false,false,false)
    }
}
