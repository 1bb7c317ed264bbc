var mask = Model(0, 0);
mask.addBox(-4, -6, -5, 8, 3, 1);
mask.setMirror(true);

function animate(player, partialTicks) {
    mask.setRotationDegrees(0, player.field_70177_z, 0);
}
