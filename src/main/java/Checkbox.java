/**
   A checkbox: a small box, checked or not, with its text on the right
 */

public class Checkbox extends Control {
   boolean checked = false;
   String text = "";

   public Checkbox(ToolPanel tp){
      super(tp);
   }

   public void setText(String s){ text = s; }
   public boolean isChecked(){ return checked; }

   public void draw(){
      // The box is drawn one pixel wider and taller than width and height. The checked fill sits 3
      // pixels inside it.
      g.setColor(color);
      g.drawRect(left, top, width, height);
      if(checked)
         g.fillRect(left + 3, top + 3, width - 5, height - 5);
      U.plotText(g, U.sys12bold, text, getRight() + 6, getBottom(), color);
   }

   void mousePressed(int x, int y){
      // The state flips before the hook runs, so checkboxMousePressed sees the new state.
      checked = !checked;
      tp.checkboxMousePressed(this);
   }
}
