/*
 * Drives the mod through the calls the game would make. load posts the registration events on a
 * fresh mod bus. player builds a level with both chests and makes that player the client's. open
 * uses a chest, so the server opens its menu and Minecraft's current screen becomes the chest
 * screen; use then presses the slider and a button on that screen. The helpers must run in that
 * order, because player takes its blocks from ModBlocks' holders, which load's RegisterEvent
 * fills. main applies one percentage with each button in turn and then posts a block break; the
 * test class reuses the same helpers with a 100 XP player.
 */
package com.teltavel.expchest;

import static org.junit.jupiter.api.Assertions.*;

import com.teltavel.expchest.block.ModBlocks;
import com.teltavel.expchest.block.entity.ExpChestBlockEntity;

import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.bus.api.*;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.level.BlockEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.RegisterEvent;
import org.junit.jupiter.api.Test;

/**
 * Plays the game's part on the stand-in host. Arguments: the player's XP, the slider's percentage.
 */
public class ExpChestExample {
    /**
     * Both chests sit 2 blocks from the player's spot at (0.5, 64, 0.5), well within reach: CHEST
     * lies 2 blocks along z and ENDER 2 along x.
     */
    static final BlockPos CHEST = new BlockPos(0, 64, 2);
    static final BlockPos ENDER = new BlockPos(2, 64, 0);

    /**
     * Needs two integer arguments, the starting XP and the percentage, and throws
     * NumberFormatException otherwise. Each loop pass reopens the chest and applies the same
     * percentage, first with Conservar and then with Retirar. It prints the stored XP that the
     * client menu shows and the player's XP.
     */
    public static void main(String[] args) {
        load();
        ServerPlayer player = player(Integer.parseInt(args[0]));
        for (String label : List.of("Conservar", "Retirar")) {
            System.out.println(label + ": stored XP " + use(player, CHEST, Integer.parseInt(args[1]), label).getMenu().getStoredXP() + ", player XP " + player.totalExperience);
        }
        // Posting the break event hands the chest's stored XP to the player, as
        // breakingAnExpChestGivesItsXpToThePlayer checks.
        NeoForge.EVENT_BUS.post(new BlockEvent.BreakEvent(player.level(), CHEST, player.level().getBlockState(CHEST), player));
        System.out.println("Exp Chest broken: player XP " + player.totalExperience);
    }

    // Loads the mod on the client, as the game does.
    static ModContainer load() {
        // A new bus on each call, so handlers from an earlier load never receive these events.
        IEventBus modBus = BusBuilder.builder().build();
        ModContainer container = new ModContainer();
        new ExpChest(modBus, container);
        // Posted in the game's order. Registries fill first, so later handlers can read the
        // holders. RegisterMenuScreensEvent comes last and supplies the screen that openMenu looks
        // up by menu type.
        modBus.post(new RegisterEvent());
        modBus.post(new RegisterPayloadHandlersEvent());
        modBus.post(new RegisterClientExtensionsEvent());
        modBus.post(new EntityRenderersEvent.RegisterRenderers());
        modBus.post(new RegisterMenuScreensEvent());
        return container;
    }

    // The client's player, beside both chests in a new level.
    static ServerPlayer player(int xp) {
        ServerPlayer player = new ServerPlayer(new Level(false));
        player.setPos(0.5, 64, 0.5);
        player.totalExperience = xp;
        player.level().setBlock(CHEST, ModBlocks.EXP_CHEST.get().defaultBlockState(), 3);
        player.level().setBlock(ENDER, ModBlocks.ENDER_EXP_CHEST.get().defaultBlockState(), 3);
        // Minecraft is one shared instance, so each call replaces the previous player.
        Minecraft.getInstance().player = player;
        return player;
    }

    static ExpChestScreen open(ServerPlayer player, BlockPos pos) {
        // Goes through BlockState as the game does, so ExpChestBlock.useWithoutItem runs and,
        // through player.openMenu, sets the screen read on the next line.
        player.level().getBlockState(pos).useWithoutItem(player.level(), player, new BlockHitResult(pos));
        return (ExpChestScreen) Minecraft.getInstance().screen;
    }

    // Clicks the track where the thumb's centre means pct (22 to 154, scaled by 1.25), then the
    // button: "Retirar" is 95 and "Conservar" 117 pixels down.
    static ExpChestScreen use(ServerPlayer player, BlockPos pos, double pct, String label) {
        ExpChestScreen screen = open(player, pos);
        int left = screen.getGuiLeft(), top = screen.getGuiTop();
        // (pct + 0.5) * 1.32 aims at the middle of pct's 1.32-pixel step along the 132-pixel
        // track. For pct 50 the x is left + (22 + 66.66) * 1.25 = left + 110.825.
        screen.mouseClicked(left + (22 + (pct + 0.5) * 1.32) * 1.25, top + 72, 0);
        // Ends the slider press before the button is clicked.
        screen.mouseReleased(0, 0, 0);
        // x 110 with y 105 or 127 lands 10 pixels below each button's top edge.
        screen.mouseClicked(left + 110, top + (label.equals("Retirar") ? 105 : 127), 0);
        return screen;
    }

    /**
     * Renders once into a fresh GuiGraphics and returns what it recorded, so each call sees only
     * that frame.
     */
    static List<String> drawn(ExpChestScreen screen) {
        GuiGraphics guiGraphics = new GuiGraphics();
        screen.render(guiGraphics, 0, 0, 0);
        return guiGraphics.drawn;
    }
}

// One test a job, through the mod as the example loads it.
class ExpChestExampleTest extends ExpChestExample {
    /**
     * Static, so the mod loads once for the whole class and every test shares its registries. The
     * config registered on the container is kept to compare with Config.SPEC.
     */
    static final Object CONFIG = load().configs.get(ModConfig.Type.COMMON);
    /**
     * JUnit makes a new instance per test, so each test gets a fresh level with both chests and a
     * 100 XP player, after the static load above has run.
     */
    final ServerPlayer player = player(100);

    ExpChestBlockEntity chest() {
        return (ExpChestBlockEntity) this.player.level().getBlockEntity(CHEST);
    }

    @Test
    void loadRegistersTheCommonConfig() {
        assertSame(Config.SPEC, CONFIG);
    }

    @Test
    void creativeTabHoldsBothChests() {
        CreativeModeTab tab = ExpChest.EXP_CHEST_TAB.get();
        tab.buildContents(null);
        assertEquals("itemGroup.expchest", tab.getDisplayName().getString());
        // The tab must hold exactly two items, the icon's item first and then the Ender Exp Chest
        // item.
        assertEquals(List.of(tab.getIconItem().getItem(), ModBlocks.ENDER_EXP_CHEST_ITEM.get()), tab.getDisplayItems().stream().map(ItemStack::getItem).toList());
    }

    @Test
    void usingAChestOpensItsMenuAndScreen() {
        // The ender flag and the position reach the client menu only through the extra data the
        // block writes.
        assertTrue(open(this.player, ENDER).getMenu().isEnder());
        assertEquals(CHEST, open(this.player, CHEST).getMenu().getBlockPos());
    }

    @Test
    void screenShowsTheStoredXpAsBarLevelAndPercentage() {
        // 20 XP is level 2, and 4 of the 11 XP to level 3 fill 52 of the bar's 144 pixels.
        assertTrue(drawn(use(this.player, CHEST, 20, "Conservar")).containsAll(List.of("hud/experience_bar_progress 52", "2", "Exp: 20%")));
    }

    @Test
    void sliderFollowsTheMouseWithin0To100() {
        ExpChestScreen screen = open(this.player, CHEST);
        // The press at x offset 30 falls near the track's low end. Dragging to x 0, left of the
        // track, must clamp to 0%.
        screen.mouseClicked(screen.getGuiLeft() + 30, screen.getGuiTop() + 72, 0);
        screen.mouseDragged(0, 0, 0, 0, 0);
        assertTrue(drawn(screen).contains("Exp: 0%"));
    }

    @Test
    void conservarMovesTheShareIntoTheChestWhichKeepsItWhenSaved() {
        use(this.player, CHEST, 50, "Conservar");
        // A new entity with no state, loaded from the saved tag, shows that StoredXP survives a
        // save and load: 50% of 100 XP is 50.
        ExpChestBlockEntity loaded = new ExpChestBlockEntity(CHEST, null);
        loaded.loadWithComponents(chest().saveWithoutMetadata(null), null);
        assertEquals(50, loaded.getStoredXP());
    }

    @Test
    void retirarGivesBackTheShareOfTheChestsXp() {
        chest().setStoredXP(100);
        // Taking 30% of 100 stored moves 30 to the player, so 70 remain and the player goes from
        // 100 to 130.
        assertEquals(70, use(this.player, CHEST, 30, "Retirar").getMenu().getStoredXP());
        assertEquals(130, this.player.totalExperience);
    }

    @Test
    void enderChestsShareTheXpKeptOnThePlayer() {
        use(this.player, ENDER, 100, "Conservar");
        // Keeping 100% moves all 100 XP into the player's ender store. CHEST then becomes an ender
        // chest, and taking 50% from it leaves 50, so both ender chests read one store.
        this.player.level().setBlock(CHEST, ModBlocks.ENDER_EXP_CHEST.get().defaultBlockState(), 3);
        assertEquals(50, use(this.player, CHEST, 50, "Retirar").getMenu().getStoredXP());
    }

    @Test
    void serverDropsActionsForAnotherChestOrOutOfReachAndClampsThePercentage() {
        open(this.player, CHEST);
        // This packet names ENDER while CHEST's menu is open, so it is dropped. The next asks for
        // 150%, which clamps to 100 and moves all 100 XP into the chest. After the move to z 20,
        // 17.5 blocks away, the last packet is dropped, leaving 100.
        PacketDistributor.sendToServer(new ModPackets.ActionPacket(ENDER, 0, 50, true));
        PacketDistributor.sendToServer(new ModPackets.ActionPacket(CHEST, 0, 150, false));
        this.player.setPos(0, 64, 20);
        PacketDistributor.sendToServer(new ModPackets.ActionPacket(CHEST, 1, 100, false));
        assertEquals(100, chest().getStoredXP());
    }

    @Test
    void breakingAnExpChestGivesItsXpToThePlayer() {
        chest().setStoredXP(70);
        // 70 stored plus the player's 100 gives 170.
        NeoForge.EVENT_BUS.post(new BlockEvent.BreakEvent(this.player.level(), CHEST, this.player.level().getBlockState(CHEST), this.player));
        assertEquals(170, this.player.totalExperience);
    }

    @Test
    void chestItemsRenderThroughTheChestsBlockEntityRenderer() {
        var renderer = IClientItemExtensions.of(ModBlocks.ENDER_EXP_CHEST_ITEM.get()).getCustomRenderer();
        // Rendering with null arguments must complete without throwing before the type is checked.
        renderer.renderByItem(null, ItemDisplayContext.GUI, null, null, 0, 0);
        assertInstanceOf(ExpChestItemRenderer.class, renderer);
    }
}
