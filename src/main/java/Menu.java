import java.awt.Color;

/**
   A drop-down menu of strings: closed, a box with the chosen one; shown, the list of all,
   opening upward so that its last item stands on the box
 */

public class Menu extends Control {
   String strings[] = {};
   Color textColors[], selectedTextColors[];
   int chosen = 0;
   boolean menuShown = false;

   public Menu(ToolPanel tp){
      super(tp);
   }

   public void setStrings(String s[]){
      strings = s;
      textColors = new Color[s.length];
      selectedTextColors = new Color[s.length];
   }
   public void setChosenString(int i){ chosen = i; }
   public int getChosenString(){ return chosen; }
   public void setTextColor(int i, Color c){ textColors[i] = c; }
   public void setSelectedTextColor(int i, Color c){ selectedTextColors[i] = c; }
   public boolean isMenuShown(){ return menuShown; }
   public void setMenuShown(boolean b){ menuShown = b; }

   int getListTop(){
      // The list grows upward from the box, e.g. 5 strings of height 20 start 100 pixels above the
      // box's bottom.
      return getBottom() - strings.length*height;
   }

   public boolean isInside(int x, int y){
      if(menuShown)
         return (left <= x)&&(x <= getRight())&&(getListTop() <= y)&&(y <= getBottom());
      return super.isInside(x, y);
   }

/** Draws it, and sizes it from its strings */
   public void draw(){
      // Size is recomputed on every draw from the strings, so until the first draw width and
      // height are 0 and hit tests miss.
      width = 0;
      for(String s : strings)
         width = Math.max(width, U.text(g, U.sys12bold, s, 0, 0, U.white, false) + 24);
      height = g.getFontMetrics(U.sys12bold).getHeight() + 6;

      // Closed, only the chosen string is drawn, in the box's own row.
      int n = menuShown ? strings.length : 1, y = menuShown ? getListTop() : top;
      U.boxArea(g, left, getRight(), getBottom(), y, Color.black);
      g.setColor(U.white);
      g.drawRect(left, y, width, getBottom() - y);
      for(int k = 0; k < n; k++){
         int i = menuShown ? k : chosen;
         Color c = (i == chosen) ? color(selectedTextColors, i) : color(textColors, i);
         U.plotText(g, U.sys12bold, strings[i], left + 6, y + (k + 1)*height - 6, c);
      }
      if(!menuShown){
         g.setColor(U.white);
         g.fillPolygon(new int[]{getRight() - 14, getRight() - 6, getRight() - 10}, new int[]{top + 8, top + 8, top + 13}, 3);
      }
   }
/*- public void draw(){ ------------------------------------------------------------------*/

/** Item i's colour, or item 0's where it has none */
   static Color color(Color cs[], int i){
      return (cs[i] != null) ? cs[i] : cs[0];
   }

// the mouse: a press on the box shows the list, a press on an item chooses it and closes the list
   void mousePressed(int x, int y){
      if(menuShown)
         chosen = Math.min(strings.length - 1, (y - getListTop())/height);
      // Toggled after choosing, so a press on the closed box only opens the list.
      menuShown = !menuShown;
      tp.menuMousePressed(this);
      tp.repaint();
   }
}
