// Stand-in for the game and its loader. Arguments: hits on a dummy, such as 6 9c 4 (c: critical, made falling).
package example;

import com.code.trainingdummy.CommonEvents;
import com.code.trainingdummy.TrainingDummyMod;
import com.code.trainingdummy.client.ClientEvents;
import com.code.trainingdummy.client.DamageStatsHud;
import com.code.trainingdummy.client.DamageStatsManager;
import com.mojang.blaze3d.vertex.PoseStack;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RenderGuiLayerEvent;
import net.neoforged.neoforge.client.event.ScreenEvent;
import net.neoforged.neoforge.client.gui.VanillaGuiLayers;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public class ExampleGame {

    // One GUI frame, its layers in the order the game draws them; returns what is drawn.
    public static String frame() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Only these three layers are posted, each with only a Post event; the game posts a Pre
        // and a Post event around every layer it draws.
        for (var layer : List.of(VanillaGuiLayers.HOTBAR, VanillaGuiLayers.CHAT, VanillaGuiLayers.TAB_LIST)) {
            NeoForge.EVENT_BUS.post(new RenderGuiLayerEvent.Post(layer, new GuiGraphics(new PrintStream(out, true))));
        }
        return out.toString();
    }

    public static boolean hit(LivingEntity target, Player player, float amount, boolean critical) {
        // Fall state is set directly here, whereas in the game fallDistance and onGround follow
        // the player's movement.
        player.fallDistance = critical ? 1.0F : 0.0F;
        player.setOnGround(!critical);
        return target.hurt(new DamageSource(player), amount);
    }

    // True when the mod takes the mouse event.
    public static boolean mouse(ScreenEvent event) {
        return NeoForge.EVENT_BUS.post(event).isCanceled();
    }

    public static void main(String[] args) throws IOException {
        play(System.out, args);
    }

    public static void play(PrintStream out, String... args) throws IOException {
        // The loader: the mod, its subscribers on the buses they name, the loading events.
        var modBus = BusBuilder.builder().build();
        new TrainingDummyMod(modBus);
        for (Class<?> subscriber : List.of(CommonEvents.class, ClientEvents.class, DamageStatsHud.class)) {
            // The bus is chosen only from the annotation; FML also skips a subscriber whose dist
            // does not match the running side.
            boolean onModBus = subscriber.getAnnotation(EventBusSubscriber.class).bus() == EventBusSubscriber.Bus.MOD;
            (onModBus ? modBus : NeoForge.EVENT_BUS).register(subscriber);
        }
        // Each loading event is posted once; NeoForge posts a separate RegisterEvent for each
        // registry.
        modBus.post(new RegisterEvent());
        var attributes = modBus.post(new EntityAttributeCreationEvent()).attributes;
        var layers = modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions()).layers;
        var renderers = modBus.post(new EntityRenderersEvent.RegisterRenderers()).renderers;

        var type = TrainingDummyMod.TRAINING_DUMMY_ENTITY.get();
        var tab = TrainingDummyMod.TRAINING_DUMMY_TAB.get();
        out.println("Registered " + TrainingDummyMod.TRAINING_DUMMY_ENTITY.getId() + " with " + attributes.get(type) + ", item "
            + TrainingDummyMod.TRAINING_DUMMY_ITEM.getId() + ", tab " + TrainingDummyMod.TRAINING_DUMMY_TAB.getId() + " \""
            + tab.getDisplayName().getString() + "\" with icon " + tab.getIconItem().getItem().getClass().getSimpleName()
            + " and items " + tab.getDisplayItems().stream().map(stack -> stack.getItem().getClass().getSimpleName()).toList());

        var server = new Level(false);
        var stack = new ItemStack(TrainingDummyMod.TRAINING_DUMMY_ITEM.get(), 16);
        for (var face : Direction.values()) {
            stack.getItem().useOn(new UseOnContext(server, stack, new BlockPos(0, 64, 0), face));
            double[] at = server.getAllEntities().get(face.ordinal()).position();
            out.printf("Used on the %s face of block 0, 64, 0: dummy at %.1f, %.1f, %.1f, %d items left%n",
                face, at[0], at[1], at[2], stack.getCount());
        }

        var client = new Level(true);
        var dummy = type.create(client);
        EntityRenderer renderer = ((EntityRendererProvider) renderers.get(type)).create(new EntityRendererProvider.Context(layers));
        out.println(renderer.getClass().getSimpleName() + " draws " + renderer.getTextureLocation(dummy));
        renderer.render(dummy, 0.0F, 1.0F, new PoseStack(), new MultiBufferSource(out), 0xF000F0);

        var player = new Player(client);
        for (String arg : args) {
            hit(dummy, player, Float.parseFloat(arg.replace("c", "")), arg.endsWith("c"));
        }
        out.println("Hits " + List.of(args) + ", then a frame:");
        out.print(frame());

        int x = DamageStatsManager.getHudX() + 10;
        int y = DamageStatsManager.getHudY() + 10;
        out.printf("HUD pressed at %d, %d, dragged and released at 160, 110: %b, %b, %b%n", x, y,
            mouse(new ScreenEvent.MouseButtonPressed.Pre(x, y, 0)),
            mouse(new ScreenEvent.MouseDragged.Pre(160, 110, 0, 160 - x, 110 - y)),
            mouse(new ScreenEvent.MouseButtonReleased.Pre(160, 110, 0)));
        var saved = Minecraft.getInstance().gameDirectory.toPath().resolve("config/trainingdummy_hud.json");
        out.println(saved.getFileName() + ": " + (Files.exists(saved) ? Files.readString(saved).replaceAll("\\s", "") : "none"));

        out.println("Right-click on the dummy: " + dummy.interact(player, InteractionHand.MAIN_HAND) + ", then a frame:");
        out.print(frame());
    }
}
