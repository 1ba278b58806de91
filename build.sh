#!/bin/sh -e
mvn -q dependency:copy-dependencies
cd target
mkdir -p res/values
awk -F'[ =;]+' 'BEGIN{print"<resources>"}/class/{t=$6}/int/{t=="style"&&sub(/_/,".",$5);print"<public type=\""t"\" name=\""$5"\" id=\""$6"\"/>"}END{print"</resources>"}' ../src/main/java/com/example/ramalanhoki/R.java >res/values/public.xml
aapt package -f -M ../src/main/AndroidManifest.xml -S res -S ../src/main/res -I dependency/android-all-*.jar -F app.ap_
unzip -oq dependency/monitor-*.aar classes.jar
unzip -oq classes.jar -d test-classes
cd ..
mvn test
