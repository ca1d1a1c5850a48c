// Stand-in for Minecraft 1.21.1's VertexConsumer: takes what is drawn (null for a model) and its ARGB colour.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
    void draw(String what, int color);
}
