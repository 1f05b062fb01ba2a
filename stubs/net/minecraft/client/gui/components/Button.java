// Stand-in.
package net.minecraft.client.gui.components;

public class Button {
    final OnPress onPress;
    int x, y, width, height;
    Button(OnPress onPress) { this.onPress = onPress; }
    /**
     * The message is dropped here, unlike Minecraft, where it becomes the button's label.
     */
    public static Builder builder(net.minecraft.network.chat.Component message, OnPress onPress) { return new Builder(new Button(onPress)); }
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        // Checks only button 0 and the bounds; Minecraft's button also requires being active and
        // visible, and plays a click sound.
        boolean inside = button == 0 && mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
        if (inside) onPress.onPress(this);
        return inside;
    }
    public interface OnPress {
        void onPress(Button button);
    }
    public record Builder(Button button) {
        public Button build() { return button; }
        public Builder bounds(int x, int y, int width, int height) {
            button.x = x; button.y = y; button.width = width; button.height = height;
            return this;
        }
    }
}
