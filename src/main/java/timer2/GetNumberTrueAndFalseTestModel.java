/*
 * Mutable holder for a solved-test count, a failed-test count, a test type code and a registration
 * flag; all start at zero or false. Equality and hashing use all four public fields, so changing
 * one after the object is stored in a hash-based collection stops it from being found there.
 */
package timer2;

public final class GetNumberTrueAndFalseTestModel {
   public int numberSolvedTest = 0;
   public int numberSolvedTestFalse = 0;
   public int isTypeTest = 0;
   public boolean isRegisterTest = false;

   // The argument is not used.
   public GetNumberTrueAndFalseTestModel(int flags) {
   }

   public GetNumberTrueAndFalseTestModel() {
      this(0);
   }

   @Override
   public String toString() {
      int numberSolvedTest = this.numberSolvedTest;
      int numberSolvedTestFalse = this.numberSolvedTestFalse;
      int isTypeTest = this.isTypeTest;
      boolean isRegisterTest = this.isRegisterTest;
      StringBuilder builder = new StringBuilder();
      builder.append("GetNumberTrueAndFalseTestModel(numberSolvedTest=");
      builder.append(numberSolvedTest);
      builder.append(", numberSolvedTestFalse=");
      builder.append(numberSolvedTestFalse);
      builder.append(", isTypeTest=");
      builder.append(isTypeTest);
      builder.append(", isRegisterTest=");
      builder.append(isRegisterTest);
      builder.append(")");
      return builder.toString();
   }

   @Override
   public int hashCode() {
      int result = ((this.numberSolvedTest * 31 + this.numberSolvedTestFalse) * 31 + this.isTypeTest) * 31;
      // The flag adds 1 or 0 as the last term. Example: counts 3 and 1, type 2 and registered give
      // ((3*31+1)*31+2)*31 + 1 = 90397.
      int registerHash = this.isRegisterTest ? 1 : 0;
      return result + registerHash;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof GetNumberTrueAndFalseTestModel) {
         GetNumberTrueAndFalseTestModel model = (GetNumberTrueAndFalseTestModel)other;
         // Fields are compared in the same order that hashCode combines them.
         if (this.numberSolvedTest != model.numberSolvedTest) {
            return false;
         } else if (this.numberSolvedTestFalse != model.numberSolvedTestFalse) {
            return false;
         } else if (this.isTypeTest != model.isTypeTest) {
            return false;
         } else {
            return this.isRegisterTest == model.isRegisterTest;
         }
      } else {
         return false;
      }
   }
}
