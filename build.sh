set -e
M=~/.m2/repository
V=14-robolectric-10818077
mvn -B test-compile
mkdir -p target/p/values
awk 'BEGIN{print "<resources>"}/class/{t=$5}/ int /{if(t=="style")gsub("_",".",$4);printf "<public type=\"%s\" name=\"%s\" id=\"0x%x\"/>\n",t,$4,$6}END{print "</resources>"}' src/main/java/com/galroro/R.java >target/p/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -S target/p --auto-add-overlay -I $M/org/robolectric/android-all/$V/android-all-$V.jar -F target/resources.ap_
unzip -p $M/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar | (cd target/test-classes && jar x)
mvn -B surefire:test
