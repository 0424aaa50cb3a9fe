// Stand-in for NeoForge: fills its holders on the register event.
package net.neoforged.neoforge.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.IEventBus;

public class DeferredRegister<T> {
    private final String namespace;
    private final List<Runnable> entries = new ArrayList<>();

    private DeferredRegister(String namespace) {
        this.namespace = namespace;
    }

    /**
     * Ignores registry, unlike NeoForge.
     */
    public static <T> DeferredRegister<T> create(ResourceLocation registry, String namespace) {
        return new DeferredRegister<>(namespace);
    }

    public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> supplier) {
        DeferredHolder<T, I> holder = new DeferredHolder<>(ResourceLocation.fromNamespaceAndPath(namespace, name));
        entries.add(() -> holder.bind(supplier.get()));
        return holder;
    }

    public void register(IEventBus bus) {
        // Binds all entries on every RegisterEvent, lacking NeoForge's registry check.
        bus.addListener(RegisterEvent.class, event -> entries.forEach(Runnable::run));
    }
}
