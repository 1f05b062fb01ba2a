// Stand-in.
package net.neoforged.neoforge.registries;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceKey;

public class DeferredRegister<T> {
    final List<Runnable> binders = new ArrayList<>();
    public static <T> DeferredRegister<T> create(ResourceKey<T> registryKey, String namespace) { return new DeferredRegister<>(); }
    /**
     * Binds every entry on any RegisterEvent here; NeoForge fills only the matching registry.
     */
    public void register(net.neoforged.bus.api.IEventBus bus) { bus.addListener(RegisterEvent.class, event -> binders.forEach(Runnable::run)); }
    public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> sup) {
        DeferredHolder<T, I> holder = new DeferredHolder<>();
        binders.add(() -> holder.value = sup.get());
        return holder;
    }
}
