/*
 * Defines an item that keeps an on/off flag under the key xp_loom_active in a stack's NBT data
 * component. Using the item flips that flag, then sends a status message and plays a sound
 * matching the new state. The glint override and the tooltip both read the flag through isActive,
 * so they always agree with the stored value. hasActiveXpLoom lets callers ask whether any held or
 * carried stack of this item has the flag set.
 */
package zenvovel.item;

import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

public class XpLoomItem extends class_1792 {

    /**
     * isActive and setActive must share this key, or the toggle would read a value it never wrote.
     */
    private static final String ACTIVE_KEY = "xp_loom_active";

    public XpLoomItem(class_1792.class_1793 settings) {
        super(settings);
    }

    /**
     * Right-click to toggle the XP effect on/off
     */
    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // State is read and written on this exact stack, so only the item in the used hand
        // changes.
        class_1799 stack = user.method_5998(hand);

        boolean currentlyActive = isActive(stack);
        // The flip happens before the side check, so it runs whatever field_9236 holds; a stack
        // with no flag reads false, so its first use turns it on.
        setActive(stack, !currentlyActive);

        if (!world.field_9236) {
            // currentlyActive holds the value from before the flip, so false here means the item
            // was just switched on.
            if (!currentlyActive) {
                // Activating
                user.method_7353(
                        class_2561.method_43470("XP Loom activated! Experience orbs now give 3x XP!")
                                .method_27692(class_124.field_1060),
                        true
                );
                // Volume is 0.8 in both branches, but pitch is 1.2 here against 0.8 below, so
                // activation sounds higher than deactivation.
                world.method_43128(
                        null,
                        user.method_23317(), user.method_23318(), user.method_23321(),
                        class_3417.field_14703,
                        class_3419.field_15248,
                        0.8F, 1.2F
                );
            } else {
                // Deactivating
                user.method_7353(
                        class_2561.method_43470("XP Loom deactivated. Experience orbs now give normal XP.")
                                .method_27692(class_124.field_1054),
                        true
                );
                world.method_43128(
                        null,
                        user.method_23317(), user.method_23318(), user.method_23321(),
                        class_3417.field_19344,
                        class_3419.field_15248,
                        0.8F, 0.8F
                );
            }
        }

        // The same result is returned whether the item was switched on or off.
        return class_1269.field_5812;
    }

    /**
     * Check if the XP Loom is active
     */
    private boolean isActive(class_1799 stack) {
        // A stack without the component, or a compound without the key, both count as inactive, so
        // the default is off.
        class_9279 nbtComponent = stack.method_58694(class_9334.field_49628);
        if (nbtComponent != null) {
            class_2487 nbt = nbtComponent.method_57461();
            return nbt.method_10577(ACTIVE_KEY).orElse(false);
        }
        return false;
    }

    /**
     * Set the XP Loom active state
     */
    private void setActive(class_1799 stack, boolean active) {
        // Starting from the existing compound keeps any other keys it holds; the rebuilt component
        // then replaces the old one on the stack.
        class_2487 nbt = new class_2487();
        class_9279 existingNbt = stack.method_58694(class_9334.field_49628);
        if (existingNbt != null) {
            nbt = existingNbt.method_57461();
        }
        nbt.method_10556(ACTIVE_KEY, active);
        stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
    }

    /**
     * Static method to check if ANY XP Loom is active in player's inventory
     */
    public static boolean hasActiveXpLoom(class_1657 player) {
        // Check main hand
        class_1799 mainHand = player.method_5998(class_1268.field_5808);
        // An active stack in either hand returns before the slot loop; hand stacks that also
        // appear in slots may be checked again without changing the result.
        if (mainHand.method_7909() instanceof XpLoomItem loomItem) {
            if (loomItem.isActive(mainHand)) {
                return true;
            }
        }

        // Check offhand
        class_1799 offHand = player.method_5998(class_1268.field_5810);
        if (offHand.method_7909() instanceof XpLoomItem loomItem) {
            if (loomItem.isActive(offHand)) {
                return true;
            }
        }

        // Check every inventory slot
        for (int i = 0; i < player.method_31548().method_5439(); i++) {
            // Slots run from 0 to the reported size minus one; the first active stack ends the
            // search, and an inventory with none yields false.
            class_1799 stack = player.method_31548().method_5438(i);
            if (stack.method_7909() instanceof XpLoomItem loomItem) {
                if (loomItem.isActive(stack)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Override to prevent enchantment glint when inactive
     */
    @Override
    public boolean method_7886(class_1799 stack) {
        // Active stacks glint; inactive or untagged ones do not.
        return isActive(stack);
    }

    /**
     * Add tooltip information
     */
    @Override
    public void method_67187(
            class_1799 stack,
            class_1792.class_9635 context,
            class_10712 displayComponent,
            Consumer<class_2561> textConsumer,
            class_1836 type
    ) {
        // Superclass lines come first, then the status pair, a blank line, the usage hint and,
        // when requested, the advanced block.
        super.method_67187(stack, context, displayComponent, textConsumer, type);

        // Status line
        if (isActive(stack)) {
            textConsumer.accept(
                    class_2561.method_43470("Status: ").method_27692(class_124.field_1080)
                            .method_10852(class_2561.method_43470("ACTIVE").method_27695(class_124.field_1060, class_124.field_1067))
            );
            textConsumer.accept(
                    class_2561.method_43470("\u2726 Experience orbs give 3x XP!").method_27692(class_124.field_1065)
            );
        } else {
            textConsumer.accept(
                    class_2561.method_43470("Status: ").method_27692(class_124.field_1080)
                            .method_10852(class_2561.method_43470("INACTIVE").method_27692(class_124.field_1061))
            );
            textConsumer.accept(
                    class_2561.method_43470("Experience orbs give normal XP").method_27692(class_124.field_1080)
            );
        }

        // Spacing
        textConsumer.accept(class_2561.method_43473());

        // Instructions
        textConsumer.accept(
                class_2561.method_43470("Right-click to toggle effect").method_27692(class_124.field_1054)
        );

        // Advanced info
        if (type.method_8035()) {
            // This block runs only when type.method_8035() is true, and opens with its own blank
            // line.
            textConsumer.accept(class_2561.method_43473());
            textConsumer.accept(
                    class_2561.method_43470("Advanced: XP multiplier active when").method_27692(class_124.field_1063)
            );
            textConsumer.accept(
                    class_2561.method_43470("  item is anywhere in inventory").method_27692(class_124.field_1063)
            );
        }
    }
}
