// Stand-in for the game's MatrixStack: Screen.render receives one; the project draws without it.
package com.mojang.blaze3d.matrix;

public class MatrixStack {}
