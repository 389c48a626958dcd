/**
 *  This class provides some mathematics routines not already
 *  implemented in the Math library
 */


public class MyMath {

  /**
   *  Sort an array of double's using the QuickSort algoritm
   **/

  public static void sort(double[] a) {
    // Empty and one-element arrays are left unchanged, since hi0 is then at most lo0.
    MyMath.QuickSort(a, 0, a.length-1);
  }

  public static void QuickSort(final double a[], final int lo0, final int hi0) {
    int lo = lo0;
    int hi = hi0;
    double mid;
    if (hi0 > lo0) {
      // The pivot value is copied before any swap, so moving that element does not change it.
      mid = a[(lo0+hi0)/2];
      while (lo<=hi) {
        // The bounds keep both scans inside lo0..hi0. Elements equal to the pivot stop the scans
        // and are swapped, which splits runs of equal values.
        while ((lo<hi0) && a[lo]<mid) {++lo;}
        while ((hi>lo0) && a[hi]>mid) {--hi;}
        if (lo<=hi) {
          swap(a, lo, hi);
          ++lo; --hi;
        }
      }
      if (lo0<hi) QuickSort(a, lo0, hi);
      if (lo<hi0) QuickSort(a, lo, hi0);
    }
  }

  public static void swap(final double v[], final int i, final int j) {
    double t= v[i]; v[i]=v[j]; v[j]=t;
  }

/**
 * Sort an array of int's using the QuickSort algoritm
 */

  public static void QuickSort(final int a[], final int lo0, final int hi0) {
    int lo = lo0;
    int hi = hi0;
    int mid;
    if (hi0 > lo0) {
      mid = a[(lo0+hi0)/2];
      while (lo<=hi) {
        while ((lo<hi0) && a[lo]<mid) {++lo;}
        while ((hi>lo0) && a[hi]>mid) {--hi;}
        if (lo<=hi) {
          swap(a, lo, hi);
          ++lo; --hi;
        }
      }
      // Uses the same partitioning as the double version.
      if (lo0<hi) QuickSort(a, lo0, hi);
      if (lo<hi0) QuickSort(a, lo, hi0);
    }
  }

  public static void swap(final int v[], final int i, final int j) {
    int t= v[i]; v[i]=v[j]; v[j]=t;
  }

}
