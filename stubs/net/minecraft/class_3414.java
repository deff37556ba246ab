package net.minecraft;

// Stand-in for the game's SoundEvent.
public record class_3414(String name) {
}
