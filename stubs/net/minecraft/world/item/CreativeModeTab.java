// Stand-in.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;

public class CreativeModeTab {
    final List<ItemStack> displayItems = new ArrayList<>();
    Component displayName;
    Supplier<ItemStack> iconGenerator;
    BiConsumer<Object, Consumer<Item>> displayItemsGenerator;
    public static Builder builder() { return new Builder(new CreativeModeTab()); }
    public Component getDisplayName() { return displayName; }
    /**
     * Calls the supplier on every call in this stub, while Minecraft builds the icon once and
     * keeps it.
     */
    public ItemStack getIconItem() { return iconGenerator.get(); }
    public List<ItemStack> getDisplayItems() { return displayItems; }
    public void buildContents(Object parameters) { displayItemsGenerator.accept(parameters, item -> displayItems.add(new ItemStack(item))); }
    public record Builder(CreativeModeTab tab) {
        public Builder title(Component title) { tab.displayName = title; return this; }
        public Builder icon(Supplier<ItemStack> icon) { tab.iconGenerator = icon; return this; }
        public Builder displayItems(BiConsumer<Object, Consumer<Item>> generator) { tab.displayItemsGenerator = generator; return this; }
        /**
         * The given tabs are dropped in this stub; Minecraft records them to order tabs.
         */
        @SafeVarargs public final Builder withTabsBefore(ResourceKey<CreativeModeTab>... tabs) { return this; }
        public CreativeModeTab build() { return tab; }
    }
}
