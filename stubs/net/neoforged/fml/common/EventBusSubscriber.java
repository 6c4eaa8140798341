// Stand-in for NeoForge's EventBusSubscriber: the loader registers such a class's static @SubscribeEvent methods on the game bus.
package net.neoforged.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface EventBusSubscriber {
}
