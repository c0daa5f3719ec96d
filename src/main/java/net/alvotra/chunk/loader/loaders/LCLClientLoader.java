/*
 * Client-side setup that links the chunk loader handler type to its screen and listens for
 * forced-chunk update packets.
 */
package net.alvotra.chunk.loader.loaders;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.alvotra.chunk.loader.gui.handler.ChunkLoaderGUIHandler;
import net.alvotra.chunk.loader.gui.screen.ChunkLoaderScreen;
import net.alvotra.chunk.loader.initializer.LCLGUIHandlers;
import net.alvotra.chunk.loader.network.packets.packet.ForcedChunksUpdatePacketPayload;
import net.minecraft.class_3929;

public class LCLClientLoader implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        // The factory casts each handler to ChunkLoaderGUIHandler, so this handler type must
        // always produce that class or opening the screen fails.
        class_3929.method_17542(LCLGUIHandlers.CHUNK_LOADER_SCREEN_HANDLER, (handler, inv, title) ->
                new ChunkLoaderScreen((ChunkLoaderGUIHandler) handler, inv.field_7546 , title));

        // The receiver passes onClientReceive to the client's execute rather than calling it
        // directly in the callback.
        ClientPlayNetworking.registerGlobalReceiver(ForcedChunksUpdatePacketPayload.ID, (payload, context) -> context.client().execute(()-> payload.onClientReceive(context.client())));
    }
}
