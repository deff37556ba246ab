package net.minecraft;

// Stand-in for the game's TooltipDisplayComponent.
public class class_10712 {
}
