var cap = Model(0, 0);
cap.addBox(-4, -9, -4, 8, 2, 8);

function animate(player, partialTicks) {
    cap.setRotationDegrees(0, player.field_70177_z, 0);
}
