// Stand-in for Minecraft's EquipmentSlotGroup: the slots an item's modifier applies in.
package net.minecraft.world.entity;

public enum EquipmentSlotGroup {
    FEET(EquipmentSlot.FEET), LEGS(EquipmentSlot.LEGS), CHEST(EquipmentSlot.CHEST), HEAD(EquipmentSlot.HEAD);

    private final EquipmentSlot slot;

    EquipmentSlotGroup(EquipmentSlot slot) { this.slot = slot; }
    public boolean test(EquipmentSlot slot) { return this.slot == slot; }
}
