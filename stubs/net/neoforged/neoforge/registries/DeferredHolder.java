// Stand-in for NeoForge's DeferredHolder: a registry entry, bound when its register runs.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;
import net.minecraft.core.Holder;

public class DeferredHolder<R, T extends R> implements Holder<R>, Supplier<T> {
    T value;

    @Override
    public T get() { return value; }

    @Override
    public R value() { return value; }
}
