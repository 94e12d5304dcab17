import java.awt.Color;
import java.awt.Graphics;

/**
   The base of the controls a ToolPanel holds: its panel, its bounds,
   the Graphics it draws on, its colour, and the mouse the panel hands it
 */

public class Control {
   ToolPanel tp;
   /**
    * Graphics stays null until setGraphics is called, so it must be set before any draw.
    */
   Graphics g;
   Color color;
   int left, top, width, height;

   public Control(ToolPanel tp){
      this.tp = tp;
   }

   public void setBounds(int left, int top, int width, int height){
      this.left = left;
      this.top = top;
      this.width = width;
      this.height = height;
   }

   public int getLeft(){ return left; }
   public int getTop(){ return top; }
   public int getRight(){ return left + width; }
   public int getBottom(){ return top + height; }
   public int getWidth(){ return width; }
   public void setLeft(int left){ this.left = left; }
   public void setTop(int top){ this.top = top; }

   /**
    * All four edges count as inside, so a control spans width + 1 pixels across and height + 1
    * down.
    */
   public boolean isInside(int x, int y){
      return (left <= x)&&(x <= getRight())&&(top <= y)&&(y <= getBottom());
   }

   public void setGraphics(Graphics g){ this.g = g; }
   public void setColor(Color c){ color = c; }

// the mouse, as the panel hands it on; a control overrides what it uses
   void mousePressed(int x, int y){}
   void mouseDragged(int x, int y){}
   void mouseReleased(int x, int y){}
   void mouseMoved(int x, int y){}
}
