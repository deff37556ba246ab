/*
 * Client-only entry point, limited to that environment by its annotation; its initialization hook
 * runs no code.
 */
package zenvovel;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class XpLoomClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		// Nothing needed for client here
	}
}
