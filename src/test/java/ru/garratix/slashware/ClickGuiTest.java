/*
 * End-to-end checks of the click GUI. Each test opens it with Right Shift, feeds cursor, button,
 * wheel and key events through Minecraft's input methods and draws frames, then checks panel
 * layout, module state and slider values. The mod's singleton, its Hud module and the static
 * sliders live across tests. So tests compare against values read at their start, or rely on what
 * open resets.
 */
package ru.garratix.slashware;

import static org.junit.Assert.*;
import static org.lwjgl.glfw.GLFW.*;

import net.minecraft.client.Minecraft;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.lwjgl.opengl.GL11;
import ru.garratix.slashware.module.CategoryType;
import ru.garratix.slashware.module.Module;
import ru.garratix.slashware.module.impl.Hud.Customization;
import ru.garratix.slashware.ui.ClickGui;
import ru.garratix.slashware.ui.panel.Panel;
import ru.garratix.slashware.ui.panel.element.impl.ElementModule;

// Runs the mod in the game stand-in's window (under Xvfb), handing input in as GLFW does.
public class ClickGuiTest {
    static Minecraft mc;
    /**
     * Hud, the only module that ModuleManager lists.
     */
    Module hud = SlashWare.getInstance().manager.getModules().get(0);
    Panel panel;
    ElementModule box;

    /**
     * One window and GL context for the whole class; it must exist before any font or shader is
     * built, since both make GL calls when created.
     */
    @BeforeClass
    public static void start() { mc = new Minecraft("Steve"); }

    @Before // Right Shift opens the click GUI
    public void open() {
        // With no screen open, the key reaches SlashWare.onKey, which opens a fresh ClickGui every
        // time.
        mc.displayGuiScreen(null);
        mc.key(GLFW_KEY_RIGHT_SHIFT);
        panel = ((ClickGui) mc.currentScreen).panel;
        box = panel.modules.get(0);
        // Reset before the first frame, so every test starts from the Combat layout with Hud's
        // settings closed.
        hud.opened = false;
        Panel.selectedCategory = CategoryType.Combat;
        mc.frame();
    }

    void click(float x, float y, int button) {
        // Positions are window pixels; at gui scale 2, gui point (x, y) is pixel (2x, 2y).
        mc.cursor(x * 2, y * 2);
        mc.mouse(button, true);
        mc.mouse(button, false);
    }

    void selectRender() {
        // The test expects the Render category row at offset (20, 100) in the panel.
        click(panel.x + 20, panel.y + 100, 0);
        mc.frame();
    }

    @Test
    public void categoryRowSelectsResetsScrollAndLaysOutItsModules() {
        mc.scroll(1);
        // A click at offset (105, 100) must leave both the category and the 12-unit scroll from
        // one wheel notch unchanged.
        click(panel.x + 105, panel.y + 100, 0);
        assertEquals(CategoryType.Combat, Panel.selectedCategory);
        assertEquals(12, panel.scroll, 0);
        selectRender();
        assertEquals(CategoryType.Render, Panel.selectedCategory);
        // Choosing a category resets scroll to 0, and the first module box then sits at offset
        // (110, 30).
        assertEquals(0, panel.scroll, 0);
        assertEquals(panel.x + 110, box.x, 0);
        assertEquals(panel.y + 30, box.y, 0);
    }

    @Test
    public void wheelUpMovesModulesDownAndBack() {
        selectRender();
        float y = box.y;
        mc.scroll(1);
        mc.frame();
        // One notch up moves modules down 12 units, and one notch down brings them back.
        assertEquals(y + 12, box.y, 0);
        mc.scroll(-1);
        mc.frame();
        assertEquals(y, box.y, 0);
    }

    @Test
    public void panelMovedOnOneAxisIsCentredAgain() {
        float x = panel.x;
        // The panel is moved 30 units right, and the next frame must put it back at its centred x.
        panel.x += 30;
        mc.frame();
        assertEquals(x, panel.x, 0);
    }

    @Test
    public void everySliderValueDrawsItsPicture() {
        // Walks every background index from 0 to 47, with the avatar index capped at 4, and checks
        // the picture path Panel picks for each.
        for (int i = 0; i <= 47; i++) {
            Customization.background.current = i;
            Customization.avatars.current = Math.min(i, 4);
            mc.frame();
            assertEquals("slashware/gui/background" + i + ".jpg", Panel.bg);
            assertTrue(Panel.ava.startsWith("slashware/avatars/" + Math.min(i, 4) + "."));
        }
        int[] pixel = new int[1];
        // Window pixel (800, 100) must be non-zero in its low three bytes after the last frame.
        GL11.glReadPixels(800, 100, 1, 1, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, pixel);
        assertNotEquals(0, pixel[0] & 0xFFFFFF);
    }

    @Test
    public void leftClickTogglesAndAMissChangesNothing() {
        selectRender();
        boolean enabled = hud.enabled;
        click(box.x + 5, box.y + 5, 0);
        assertEquals(!enabled, hud.enabled);
        // Offset (300, 150) in the panel must hit nothing for any of the three buttons; with the
        // settings closed, no slider sees these clicks.
        for (int button = 0; button < 3; button++) click(panel.x + 300, panel.y + 150, button);
        assertEquals(!enabled, hud.enabled);
        assertFalse(hud.opened || box.binding);
    }

    @Test
    public void rightClickOpensSettingsBelowTheModule() {
        selectRender();
        click(box.x + 5, box.y + 5, 1);
        assertTrue(hud.opened);
        mc.frame();
        // The first slider sits 26 below the box top and the second sits 20 lower, at the slider
        // height.
        assertEquals(box.y + 26, box.component.get(0).y, 0);
        assertEquals(box.y + 46, box.component.get(1).y, 0);
    }

    @Test
    public void draggingBackgroundPastItsEndSetsTheLastPicture() {
        selectRender();
        hud.opened = true;
        mc.frame();
        var slider = box.component.get(0);
        // A press 5 units inside the slider, then a move 50 units past its right end and a frame,
        // rounds the value above 47, and the clamp holds it at 47.
        mc.cursor((slider.x + 5) * 2, (slider.y + 5) * 2);
        mc.mouse(0, true);
        mc.cursor((slider.x + slider.width + 50) * 2, (slider.y + 5) * 2);
        mc.frame();
        mc.mouse(0, false);
        // After the release, moving back to the start and drawing must leave 47, since the drag
        // has ended.
        mc.cursor(slider.x * 2, (slider.y + 5) * 2);
        mc.frame();
        assertEquals(47, Customization.background.current, 0);
        assertEquals("slashware/gui/background47.jpg", Panel.bg);
    }

    @Test
    public void middleClickThenKeyBindsAndTheKeyTogglesInGame() {
        selectRender();
        float y = box.y;
        click(box.x + 5, box.y + 5, 2);
        // Set directly rather than by right click, so the slider offset under the prompt can be
        // checked.
        hud.opened = true;
        mc.frame();
        assertTrue(box.binding);
        assertEquals(y, box.y, 0);
        // The prompt adds 25, so the slider sits at 26 + 25 = 51 below the box.
        assertEquals(y + 51, box.component.get(0).y, 0);
        mc.key(GLFW_KEY_H);
        assertEquals(GLFW_KEY_H, hud.bind);
        assertFalse(box.binding);
        // Escape closes the GUI; H then goes to onKey and toggles Hud through its new bind.
        mc.key(GLFW_KEY_ESCAPE);
        assertNull(mc.currentScreen);
        boolean enabled = hud.enabled;
        mc.key(GLFW_KEY_H);
        assertEquals(!enabled, hud.enabled);
    }
}
