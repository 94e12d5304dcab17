import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.text.DecimalFormat;

/**
   Colours, fonts, formats and the drawing helpers the tool and its controls share
 */

public class U {
   public static final Color background   = new Color(24, 32, 56),
                             white        = Color.white,
                             cyan         = Color.cyan,
                             yellow       = new Color(255, 255, 0),
                             darkerYellow = new Color(170, 170, 0),
                             brown        = new Color(215, 145, 75),
                             darkerBrown  = new Color(150, 100, 50),
                             litegray     = new Color(200, 200, 200);
   public static final Font sys12bold = new Font(Font.SANS_SERIF, Font.BOLD, 12),
                            sys9bold  = new Font(Font.SANS_SERIF, Font.BOLD, 9);
   public static final DecimalFormat places2 = new DecimalFormat("0.00");

   public static void boxArea(Graphics g, int left, int right, int bottom, int top, Color c){
      g.setColor(c);
      g.fillRect(left, top, right - left, bottom - top);
   }

/** s with its baseline at y, starting at x */
   public static void plotText(Graphics g, Font f, String s, int x, int y, Color c){
      text(g, f, s, x, y, c, true);
   }

/** s with its baseline at y, ending at x */
   public static void rightText(Graphics g, Font f, String s, int x, int y, Color c){
      // Measured first without drawing, then drawn starting at x minus its width.
      text(g, f, s, x - text(g, f, s, x, y, c, false), y, c, true);
   }

/** Draws s (when draw is true) and returns its width; a part ^[...] is raised and smaller */
   static int text(Graphics g, Font f, String s, int x, int y, Color c, boolean draw){
      // A superscript is drawn at three quarters of the base font's size.
      Font sup = f.deriveFont(f.getSize2D()*0.75f);
      // Splits on "^[" and "]", so "a^[2]b" gives a, 2, b. Parts at odd indices are the raised
      // ones.
      String parts[] = s.split("\\^\\[|\\]");
      int x0 = x;
      g.setColor(c);
      for(int i = 0; i < parts.length; i++){
         Font fi = (i%2 == 0) ? f : sup;
         if(draw){
            g.setFont(fi);
            // Raised by half the base font's size.
            g.drawString(parts[i], x, (i%2 == 0) ? y : y - f.getSize()/2);
         }
         x += g.getFontMetrics(fi).stringWidth(parts[i]);
      }
      return x - x0;
   }
/*- static int text(Graphics g, Font f, String s, int x, int y, Color c, boolean draw){ ----*/

/** A tick label: v with that many decimals, or, where hasPI, v times π as a multiple of π/2 */
   public static String label(double v, int digits, boolean hasPI){
      if(!hasPI){
         double p = Math.pow(10, digits);
         // Rounded to a double first, so a tiny negative such as -1e-12 with 1 digit prints 0.0,
         // not -0.0.
         return String.format("%." + digits + "f", Math.round(v*p)/p);
      }
      // v counts multiples of π, taken to the nearest half, e.g. v 1.5 gives n 3 and "3π/2", and v
      // -1 gives n -2 and "-π".
      long n = Math.round(2*v);                              // v in halves
      if(n == 0)
         return "0";
      if(n%2 == 0)
         return (n == 2 ? "" : n == -2 ? "-" : "" + n/2) + "\u03c0";
      return (n == 1 ? "" : n == -1 ? "-" : "" + n) + "\u03c0/2";
   }

/** The line between two points in the graph's units, cut at the plot's edges */
   public static void drawClippedLine(Graphics g, Graph gr, double x1, double y1, double x2, double y2, Color c){
      // Liang–Barsky clipping: t runs from 0 at the first point to 1 at the second, and each edge
      // narrows [t0, t1].
      double dx = x2 - x1, dy = y2 - y1, t0 = 0, t1 = 1;
      double p[] = {-dx, dx, -dy, dy};
      double q[] = {x1 - gr.getxMin(), gr.getxMax() - x1, y1 - gr.getyMin(), gr.getyMax() - y1};
      for(int i = 0; i < 4; i++){
         // A segment parallel to an edge and outside it draws nothing.
         if(p[i] == 0){
            if(q[i] < 0)
               return;
         }
         else if(p[i] < 0)
            t0 = Math.max(t0, q[i]/p[i]);
         else
            t1 = Math.min(t1, q[i]/p[i]);
      }
      // An empty interval means the segment misses the plot.
      if(t0 > t1)
         return;
      g.setColor(c);
      g.drawLine(gr.getxPix(x1 + t0*dx), gr.getyPix(y1 + t0*dy), gr.getxPix(x1 + t1*dx), gr.getyPix(y1 + t1*dy));
   }
/*- public static void drawClippedLine( ... ){ ----------------------------------------------*/

/** A small filled diamond at (x, y) in the graph's units, where that lies inside the plot */
   public static void drawClippedDiamond(Graphics g, Graph gr, double x, double y, Color c){
      // Only the centre is tested, with the edges inclusive, so a diamond at the edge can overhang
      // the plot by up to 5 pixels.
      if((x < gr.getxMin())||(x > gr.getxMax())||(y < gr.getyMin())||(y > gr.getyMax()))
         return;
      int px = gr.getxPix(x), py = gr.getyPix(y);
      g.setColor(c);
      g.fillPolygon(new int[]{px - 5, px, px + 5, px}, new int[]{py, py - 5, py, py + 5}, 4);
   }
}
