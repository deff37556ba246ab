package zenvovel.mixin;

import net.minecraft.class_1303;
import net.minecraft.class_1657;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

import zenvovel.item.XpLoomItem;

/**
 * An orb picked up by a player with an active XP Loom gives that player 3x its experience.
 */
@Mixin(class_1303.class)
public class ExperienceOrbMixin {
	@Redirect(
			method = "method_5694",
			at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1657;method_7255(I)V")
	)
	private void xploom$addExperience(class_1657 player, int amount) {
		// With an active loom, an orb worth 7 adds 21. Otherwise the amount passes through
		// unchanged.
		player.method_7255(XpLoomItem.hasActiveXpLoom(player) ? amount * 3 : amount);
	}
}
