/*
 * Insetter type-block lambda that applies the selected insets as top padding only.
 */
package app.favorite

import dev.chrisbanes.insetter.InsetterApplyTypeDsl

object ArrayTypeConfigurer : (InsetterApplyTypeDsl) -> Unit{
    override fun invoke(typeDsl: InsetterApplyTypeDsl) {
        typeDsl.padding(false,true,false,false,false,false)
    }
}
