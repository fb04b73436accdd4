/*
 * Client entry point whose initializer does nothing; the annotation restricts the class to the
 * client environment.
 */
package solvonia;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class VoidwingAegisClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
	}
}
