package app.favorite

object ArrayTypeConfigurer : (l0.a.a.d) -> Unit{
    override fun invoke(typeDsl: l0.a.a.d) {
        // Same six arguments as ObjectTypeConfigurer, with only the second true.
        typeDsl.a(false,true,false,false,false,false)
    }
}
