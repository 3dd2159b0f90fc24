/*
 * Maps each volume direction to true when it is UP and false otherwise, as a shared stateless
 * function.
 */
package app.presentation.provider;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class UpFilter implements Function {
    public static final UpFilter INSTANCE = new UpFilter();

    @Override
    public final Object apply(Object it) {
        VolumeEvents.VolumeDirection direction = (VolumeEvents.VolumeDirection) it;
        // A null direction fails this check before any comparison is made.
        Intrinsics.checkNotNullParameter(direction, "it");
        return Boolean.valueOf(direction == VolumeEvents.VolumeDirection.UP);
    }
}
