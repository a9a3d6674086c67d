/*
 * Draws a Pokeshow entity as a flat card: a triangle whose three corners are pushed out by the
 * entity's three stat bytes and shaded between three colours, then a textured unit quad, then two
 * text lines for the shine flag and the growth name. The factory only hands out one Render per
 * RenderManager. All drawing happens in the Render's per-frame method, which reads the entity
 * again on every call and keeps no state apart from the shared TEXTURE.
 */
package ru.RalraRel.PokeHard.client.render;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.IRenderFactory;

import org.lwjgl.opengl.GL11;

import ru.RalraRel.PokeHard.entity.EntityPokeshow;

public class PokeshowRenderFactory implements IRenderFactory<EntityPokeshow> {
    @Override
    public Render createRenderFor(RenderManager manager) {
        return new Render(manager);
    }

    public static class Render extends net.minecraft.client.renderer.entity.Render<EntityPokeshow>
    {
        /**
         * The same location is drawn on the quad and returned as the entity texture, so changing
         * it changes both.
         */
        public static final ResourceLocation TEXTURE = new ResourceLocation("pokehardmod", "textures/entity/pokeshow.png");

        protected Render(RenderManager renderManager) {
            super(renderManager);
        }

        @Override
        public void func_76986_a(EntityPokeshow entity, double x, double y, double z, float entityYaw, float partialTicks)
        {
            GlStateManager.func_179094_E();
            GlStateManager.func_179137_b(x, y, z);
            GlStateManager.func_179139_a(-1.5D, -1.5D, 1.5D);
            GlStateManager.func_179109_b(0.0F, -1.0F, 0.0F);
            GlStateManager.func_179114_b(this.field_76990_c.field_78735_i, 0.0F, 1.0F, 0.0F);
            GlStateManager.func_179114_b(this.field_76990_c.field_78732_j, this.field_76990_c.field_78733_k.field_74320_O == 2 ? 1.0F : -1.0F, 0.0F, 0.0F);
            GlStateManager.func_179109_b(-0.5F, -0.5F, 0F);

            GlStateManager.func_179140_f();
            Tessellator tessellator = Tessellator.func_178181_a();
            BufferBuilder bufferBuilder = tessellator.func_178180_c();
            byte[] stats = entity.getStats();
            // Each stat byte is divided by 25, so a stat of 25 becomes 1.0; the curves below keep
            // that end point at 1.0 and meet without a jump where their branches join.
            double beauty = stats[0]/25.0, loyalty = stats[1]/25.0, charisma = stats[2]/25.0;
            // Beauty worked through: 10 gives 0.4 and stays in the low branch, 0.9*0.4 = 0.36; 15
            // gives 0.6 and takes the middle branch, 1.8*0.6-0.36 = 0.72; 20 gives 0.8 and takes
            // the top branch, 0.86; 25 gives 1.0.
            beauty = beauty > 0.4 ? (beauty > 0.6 ? 0.7*beauty + 0.3 : 1.8*beauty - 0.36) : 0.9*beauty;
            // Loyalty and charisma share one curve with a single join at 0.6, where both branches
            // give 0.78.
            loyalty = loyalty > 0.6 ? 0.55*loyalty + 0.45 : 1.3*loyalty;
            charisma = charisma > 0.6 ? 0.55*charisma + 0.45 : 1.3*charisma;

            // This offset sits inside a nested bracket that is closed right after the triangle, so
            // the quad and the text below are not shifted by it.
            GlStateManager.func_179094_E();
            GlStateManager.func_179109_b(0.5f, 0.545f, 0.01f);

            GlStateManager.func_179147_l();
            GlStateManager.func_179090_x();
            // Smooth shading blends the three corner colours across the triangle; flat shading is
            // set back afterwards so later drawing does not inherit the blend.
            GlStateManager.func_179103_j(GL11.GL_SMOOTH);
            bufferBuilder.func_181668_a(GL11.GL_TRIANGLES, DefaultVertexFormats.field_181706_f);
            // Beauty moves the corner along negative y, loyalty the corner at negative x and
            // charisma the one at positive x; each corner lies about 0.5 from the offset point
            // when its value is 1.0.
            bufferBuilder.func_181662_b(0, -0.5*beauty, 0.0D).func_181669_b(130, 255, 255, 255).func_181675_d();
            bufferBuilder.func_181662_b(-0.445*loyalty, 0.230*loyalty, 0.0D).func_181669_b(255, 0, 0, 255).func_181675_d();
            bufferBuilder.func_181662_b(0.440*charisma, 0.230*charisma, 0.0D).func_181669_b(79, 255, 117, 255).func_181675_d();
            tessellator.func_78381_a();
            GlStateManager.func_179103_j(GL11.GL_FLAT);
            GlStateManager.func_179098_w();
            GlStateManager.func_179084_k();

            GlStateManager.func_179121_F();

            this.func_110776_a(TEXTURE);
            bufferBuilder.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181707_g);
            // Quad corners and texture coordinates match one to one over 0 to 1, so the whole
            // texture fills the unit square.
            bufferBuilder.func_181662_b(0.0, 0.0, 0.0).func_187315_a(0.0, 0.0).func_181675_d();
            bufferBuilder.func_181662_b(0.0, 1.0, 0.0).func_187315_a(0.0, 1.0).func_181675_d();
            bufferBuilder.func_181662_b(1.0, 1.0, 0.0).func_187315_a(1.0, 1.0).func_181675_d();
            bufferBuilder.func_181662_b(1.0, 0.0, 0.0).func_187315_a(1.0, 0.0).func_181675_d();
            tessellator.func_78381_a();
            FontRenderer font = this.func_76983_a();
            // At 1/64, the text rows at 52 and 60 land at about 0.81 and 0.94 of the quad's
            // height.
            float scale = 1f/64f;
            GlStateManager.func_179152_a(scale, scale, scale);
            font.func_78276_b(entity.getShine() ? "Шайни" : "Не шайни", 0, 52, -1);
            font.func_78276_b(entity.getGrowth().getLocalizedName(), 0, 60, -1);
            GlStateManager.func_179145_e();
            GlStateManager.func_179121_F();
        }

        @Override
        protected ResourceLocation func_110775_a(EntityPokeshow entity) {
            return TEXTURE;
        }
    }
}
