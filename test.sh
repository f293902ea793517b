# Builds all, runs example.jsh against the echo server and checks what it prints.
set -e
mvn -q package dependency:build-classpath -Dmdep.outputFile=target/cp
J=$(dirname $(dirname $(readlink -f $(which javac))))
gcc -shared -fPIC -I$J/include -I$J/include/linux -o target/libengine.so stubs/engine.c
npm ci -s --prefix stubs
node stubs/echo.js & trap "kill $!" EXIT
sleep 1
CP=target/classes:$(cat target/cp)
jshell -s --execution local --class-path $CP -J-cp -J$CP -J-Djava.library.path=target example.jsh | diff example.out -
echo 1 passed, 0 failed
